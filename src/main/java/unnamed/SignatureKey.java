package unnamed;

/**
 * A downsample strategy keyed by the model it was made for: the first strategy scales the decode,
 * the second and the model name only tell requests apart.
 */
public final class SignatureKey extends DownsampleStrategy {
    public final DownsampleStrategy decodeStrategy;
    public final DownsampleStrategy layoutStrategy;
    public final String modelName;

    public SignatureKey(DownsampleStrategy decodeStrategy, DownsampleStrategy layoutStrategy, String modelName) {
        super(decodeStrategy.kind);
        this.decodeStrategy = decodeStrategy;
        this.layoutStrategy = layoutStrategy;
        this.modelName = modelName;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return decodeStrategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public String toString() {
        return decodeStrategy.kind + "/" + layoutStrategy.kind + "/" + modelName;
    }
}
