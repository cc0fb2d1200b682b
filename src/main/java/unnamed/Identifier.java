package unnamed;

/** A simple name (one segment of a qualified name). */
public final class Identifier {
    public final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier of(String value) {
        return new Identifier(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && value.equals(((Identifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
