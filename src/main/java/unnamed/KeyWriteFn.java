package unnamed;

/** Key (de)serialization function of the AES-SIV registration; kind names the key type. */
public final class KeyWriteFn {
    public final int kind;

    public KeyWriteFn(int kind) {
        this.kind = kind;
    }
}
