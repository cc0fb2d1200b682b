package unnamed;

/** AES-SIV parameters: key size in bytes and the output-prefix variant. */
public final class SivParameters {
    public final int keySize;
    public final Variant variant;

    public SivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
