package unnamed;

/** A checked qualified name of a package or class. */
public final class KeySpec {
    public final QualifiedName qualifiedName;

    public KeySpec(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public KeySpec parent() {
        return new KeySpec(qualifiedName.parent());
    }

    public KeySpec child(Identifier name) {
        return new KeySpec(qualifiedName.child(name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeySpec && qualifiedName.equals(((KeySpec) other).qualifiedName);
    }

    @Override
    public int hashCode() {
        return qualifiedName.hashCode();
    }

    @Override
    public String toString() {
        return qualifiedName.toString();
    }
}
