/*
 * Concrete final range type that passes its name and min/max bounds unchanged to BoundedRangeBase.
 */
package unnamed;

public final class BoundedRange extends BoundedRangeBase {
    public BoundedRange(String name, int min, int max) {
        super(name, min, max);
    }
}
