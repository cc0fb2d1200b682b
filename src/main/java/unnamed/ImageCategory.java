package unnamed;

/** What kind of file the SDK's file store keeps. */
public enum ImageCategory {
    IMAGE,
    GIF,
    FILES
}
