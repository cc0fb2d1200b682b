/*
 * Cache key that wraps one non-null object. Equality and hashing delegate to that object, and the
 * digest is fed from its toString bytes.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null so the later methods can dereference object.
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString. Two equal objects with different string forms give
        // different digests, and unequal ones with the same string form give the same digest.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return this.object.equals(otherKey.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
