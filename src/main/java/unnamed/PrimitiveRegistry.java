/*
 * Process-wide registry of primitive constructors and wrappers, with the current snapshot held in
 * an AtomicReference. getPrimitive reads that snapshot without locking and builds a primitive
 * through the constructor registered for the pair of key class and requested class. Writers are
 * synchronized. Each writer copies the snapshot into a RegistryBuilder, changes the copy and
 * publishes a new snapshot, so a reader sees either the old snapshot or the new one.
 */
package unnamed;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry
{
    public static final PrimitiveRegistry instance;

    static
    {
        // The shared instance is created once, during class initialization.
        instance = new PrimitiveRegistry();
    }

    public final AtomicReference registry;


    public PrimitiveRegistry()
    {
        RegistryBuilder builder;

        builder = new RegistryBuilder(22);
        this.registry = new AtomicReference(new RegistrySnapshot(builder));
    }

    public final Object getPrimitive(Key key, Class primitiveClass)
            throws GeneralSecurityException
    {
        RegistrySnapshot snapshot;
        // A single read fixes the snapshot for the rest of the call, even if a writer publishes a
        // new one meanwhile.
        snapshot = (RegistrySnapshot) this.registry.get();
        snapshot.getClass();
        // The lookup uses the key's exact runtime class, so a constructor registered for a
        // superclass of that class does not match.
        ConstructorKey constructorKey = new ConstructorKey(key.getClass(), primitiveClass);
        HashMap hashMap = snapshot.constructors;
        if(!hashMap.containsKey(constructorKey))
        {
            throw new GeneralSecurityException(TextUtil.concat("No PrimitiveConstructor for ", constructorKey.toString(), " available, see https://developers.google.com/tink/faq/registration_errors"));
        }
        return ((ConstructorEntry) hashMap.get(constructorKey)).factory.construct(key);
    }

    /**
     * synchronized keeps the copy-and-publish sequence whole among writers; without it, two
     * concurrent registrations could copy the same snapshot and one update would be lost.
     */
    public final synchronized void addPrimitiveConstructor(ConstructorEntry entry)
            throws GeneralSecurityException
    {
        RegistryBuilder builder;
        AtomicReference atomicReference;

        atomicReference = this.registry;
        builder = new RegistryBuilder((RegistrySnapshot) atomicReference.get());
        // If addConstructor throws, the exception escapes before set, so the published snapshot
        // stays unchanged.
        builder.addConstructor(entry);
        atomicReference.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerPrimitiveWrapper(WrapperEntry wrapper)
            throws GeneralSecurityException
    {
        WrapperEntry existing;
        AtomicReference atomicReference;
        HashMap hashMap;
        Class pc;
        RegistryBuilder builder;

        atomicReference = this.registry;
        builder = new RegistryBuilder((RegistrySnapshot) atomicReference.get());
        hashMap = builder.wrappers;
        // primitive class handled by this kind of wrapper
        switch(wrapper.kind)
        {
            case 0:
                pc = KindZeroPrimitive.class;
                break;
            case 1:
                pc = KindOnePrimitive.class;
                break;
            case 2:
                pc = KindTwoPrimitive.class;
                break;
            case 3:
                pc = KindThreePrimitive.class;
                break;
            case 4:
                pc = KindFourPrimitive.class;
                break;
            default:
                pc = DefaultKindPrimitive.class;
                break;
        }
        // Registering an equal wrapper again is accepted. Equality is checked in both directions,
        // and a mismatch throws without publishing.
        if(hashMap.containsKey(pc))
        {
            existing = (WrapperEntry) hashMap.get(pc);
            if(!existing.equals(wrapper) || !wrapper.equals(existing))
            {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(pc.toString()));
            }
        }
        else
        {
            hashMap.put(pc, wrapper);
        }
        // Publishes a fresh snapshot even when an equal wrapper was already present.
        atomicReference.set(new RegistrySnapshot(builder));
    }
}
