package unnamed;

/**
 * The primitive made from key material.
 */
public final class KeyPrimitive {
    public final KeyMaterial key;

    public KeyPrimitive(KeyMaterial key) {
        this.key = key;
    }
}
