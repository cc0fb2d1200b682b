package unnamed;

/** Holds how to get the SDK's file cache (a Function0 giving an ImageResponse), made when first asked. */
public final class ImageSourceHolder {
    public Object supplier;

    public ImageSourceHolder(Object supplier) {
        this.supplier = supplier;
    }
}
