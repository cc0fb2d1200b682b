package unnamed;

/** The kinds of files the SDK's file cache keeps apart. */
public enum ImageCategory {
    IMAGE,
    GIF,
    FILES
}
