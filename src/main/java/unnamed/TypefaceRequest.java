package unnamed;

/**
 * A font request and the callback told when its typeface is ready.
 */
public final class TypefaceRequest {
    public final Object typefaceCallback;

    public TypefaceRequest(Object typefaceCallback) {
        this.typefaceCallback = typefaceCallback;
    }
}
