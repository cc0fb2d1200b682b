package unnamed;

/**
 * A named closed range of ints, min to max.
 */
public abstract class BoundedRangeBase {
    public final String name;
    public final int min;
    public final int max;

    public BoundedRangeBase(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
