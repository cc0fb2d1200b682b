package unnamed;

/** Told the size to load an image at, once the target knows it. */
public interface ImageCallback {
    void onSizeReady(int width, int height);
}
