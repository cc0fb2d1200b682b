package unnamed;

/** A task's reference to the object that owns it. */
public final class OwnerRef {
    public final Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
