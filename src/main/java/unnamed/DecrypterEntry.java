package unnamed;

/** A decrypter with the output prefix that its ciphertexts start with (empty for raw keys). */
public final class DecrypterEntry {
    public final byte[] prefix;
    public final Decrypter decrypter;

    public DecrypterEntry(byte[] prefix, Decrypter decrypter) {
        this.prefix = prefix;
        this.decrypter = decrypter;
    }
}
