package unnamed;

/** A kotlin-metadata node that keeps its declaration flags as one int. */
public abstract class FlagsOwner {
    public int flags;
}
