package unnamed;

/** A dot-separated qualified name; the empty name is the root. */
public final class QualifiedName {
    public final String value;

    public QualifiedName(String value) {
        this.value = value;
    }

    public boolean isRoot() {
        return value.isEmpty();
    }

    public Identifier lastSegment() {
        return Identifier.of(value.substring(value.lastIndexOf('.') + 1));
    }

    public QualifiedName parent() {
        int dot = value.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : value.substring(0, dot));
    }

    public QualifiedName child(Identifier name) {
        return new QualifiedName(isRoot() ? name.value : value + "." + name.value);
    }

    public KeySpec toKeySpec() {
        return new KeySpec(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && value.equals(((QualifiedName) other).value);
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
