package unnamed;

/** Set once the app's image module has configured the library. */
public final class ImageLoaderFlags {
    public static boolean moduleConfigured;

    private ImageLoaderFlags() {}
}
