/*
 * Abstract int-valued item whose toString returns only its simple class name.
 */
package unnamed;

public abstract class DescribedItem {
    public abstract int getValue();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
