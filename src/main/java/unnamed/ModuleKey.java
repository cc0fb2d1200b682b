package unnamed;

/** A class id: its package and its name there. */
public final class ModuleKey {
    public final KeySpec packageName;
    public final Identifier name;

    public ModuleKey(KeySpec packageName, Identifier name) {
        this.packageName = packageName;
        this.name = name;
    }

    public KeySpec asQualifiedName() {
        return packageName.child(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleKey && packageName.equals(((ModuleKey) other).packageName) && name.equals(((ModuleKey) other).name);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return asQualifiedName().toString();
    }
}
