package unnamed;

/** The options the image library is built with. */
public final class GlideOptionsBuilder {
    public SizedDiskCacheFactory diskCacheFactory;
}
