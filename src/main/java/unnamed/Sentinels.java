package unnamed;

/** Marker objects of the flows: NONE (no value yet), NULL (a null value), PENDING (an update not yet taken). */
public final class Sentinels {
    public static final Object NONE = new Object();
    public static final Object NULL = new Object();
    public static final Object PENDING = new Object();

    private Sentinels() {
    }
}
