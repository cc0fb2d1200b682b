package unnamed;

/** What the class resolver works with: its storage (a LockFactory). */
public final class StorageContext {
    public final Object storage;

    public StorageContext(Object storage) {
        this.storage = storage;
    }
}
