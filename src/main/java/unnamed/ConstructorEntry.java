package unnamed;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

/** Makes primitives of one class from keys of one class. */
public final class ConstructorEntry {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Factory factory;

    public ConstructorEntry(Class keyClass, Class primitiveClass, Factory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }

    public interface Factory {
        Object construct(Key key) throws GeneralSecurityException;
    }
}
