package unnamed;

/** The key that download progress is reported under for a model. */
public final class ProgressKeys {
    private ProgressKeys() {}

    public static String keyFor(ImageModel model) {
        return model.toStringUrl();
    }
}
