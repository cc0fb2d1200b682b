/*
 * Three result states, SUCCESS, NEAREST and MISSING, in that ordinal order.
 */
package unnamed;

public enum LookupResult {
    SUCCESS,
    NEAREST,
    MISSING;

    private LookupResult() {
    }
}
