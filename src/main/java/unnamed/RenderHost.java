package unnamed;

/**
 * Renders with options whose style ResultSupplier 26 reads.
 */
public final class RenderHost {
    public final Options options;

    public RenderHost(Options options) {
        this.options = options;
    }

    /**
     * Render options.
     */
    public static final class Options {
        public final Object style;

        public Options(Object style) {
            this.style = style;
        }
    }
}
