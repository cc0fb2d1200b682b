package unnamed;

/** Key (de)serialization function of the AES-SIV registration; kind names the key type. */
public final class KeyReadFn {
    public final int kind;

    public KeyReadFn(int kind) {
        this.kind = kind;
    }
}
