package unnamed;

/** A JVM primitive type and its descriptor ("I", "Z", ...). */
public final class PrimitiveType {
    public final String descriptor;

    public PrimitiveType(String descriptor) {
        this.descriptor = descriptor;
    }
}
