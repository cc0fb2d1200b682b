package unnamed;

import java.util.Objects;

/** (key class, primitive class) pair under which a primitive constructor is registered. */
public final class ConstructorKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConstructorKey)) {
            return false;
        }
        ConstructorKey other = (ConstructorKey) obj;
        return other.keyClass.equals(this.keyClass) && other.primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    @Override
    public String toString() {
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
