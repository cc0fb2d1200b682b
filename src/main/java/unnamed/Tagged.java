/*
 * Contract for getting a Tagged value for a name, which may fail with TagException.
 */
package unnamed;

public interface Tagged {
    Tagged withName(String name) throws TagException;
}
