package unnamed;

/** Holds how to get the SDK's file cache: a Function0 giving an ImageResponse. */
public final class FileStoreSupplier {
    public final Object supplier;

    public FileStoreSupplier(Object supplier) {
        this.supplier = supplier;
    }
}
