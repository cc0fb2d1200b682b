/*
 * Decrypts with whichever of several candidate keys succeeds: it asks a DecrypterSet for the
 * entries matching the ciphertext and returns the first successful plaintext.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

public final class MultiKeyDecrypter implements Decrypter {

    public final DecrypterSet blobDecrypter;

    public MultiKeyDecrypter(DecrypterSet blobDecrypter) {
        this.blobDecrypter = blobDecrypter;
    }

    @Override
    public final byte[] decrypt(byte[] toDecrypt, byte[] associatedData) {
        // Candidates are chosen from the ciphertext itself, so only the entries the set returns
        // for these bytes are tried.
        List<DecrypterEntry> decryptableKeys = this.blobDecrypter.entriesFor(toDecrypt);
        // Each matching entry is tried in turn.
        for (int i = 0; i < decryptableKeys.size(); i++) {
            try {
                return decryptableKeys.get(i).decrypter.decrypt(toDecrypt, associatedData);
            } catch (GeneralSecurityException e) {
            }
        }
        // Reached when the list is empty or every entry threw GeneralSecurityException.
        Failures.securityFailure("decryption failed");
        return null;
    }
}
