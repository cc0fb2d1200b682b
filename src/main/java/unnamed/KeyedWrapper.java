/*
 * Wraps a Tink key so that two wrappers are equal, and hash alike, exactly when their keys are
 * equal; no other state takes part.
 */
package unnamed;

import com.google.crypto.tink.Key;

public final class KeyedWrapper extends WrapperBase {
    public final Key key;

    public KeyedWrapper(Key key2) {
        this.key = key2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KeyedWrapper) && this.key.equals(((KeyedWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
