package unnamed;

/**
 * Gives the proto type name that a type URL names.
 */
public final class TypeHandles {
    private TypeHandles() {
    }

    public static String forTypeUrl(String typeUrl) {
        return typeUrl.substring(typeUrl.lastIndexOf('/') + 1);
    }
}
