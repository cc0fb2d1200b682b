package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/** Mutable copy of the registry's state, from which a new snapshot is built. */
public final class RegistryBuilder {
    public final HashMap constructors;
    public final HashMap wrappers;

    public RegistryBuilder(int kind) {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }

    public RegistryBuilder(RegistrySnapshot snapshot) {
        this.constructors = new HashMap(snapshot.constructors);
        this.wrappers = new HashMap(snapshot.wrappers);
    }

    /** Adds a constructor; an equal one again changes nothing, a different one for the same pair throws. */
    public final void addConstructor(ConstructorEntry entry) throws GeneralSecurityException {
        ConstructorKey key = new ConstructorKey(entry.keyClass, entry.primitiveClass);
        Object existing = this.constructors.get(key);
        if (existing != null && !existing.equals(entry)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
        this.constructors.put(key, entry);
    }
}
