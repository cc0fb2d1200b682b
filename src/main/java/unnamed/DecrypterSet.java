package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The decrypters of a keyset, in keyset order. */
public final class DecrypterSet {
    private final List<DecrypterEntry> entries;

    public DecrypterSet(List<DecrypterEntry> entries) {
        this.entries = entries;
    }

    /** The entries whose prefix the ciphertext starts with, raw (empty-prefix) entries included. */
    public List<DecrypterEntry> entriesFor(byte[] ciphertext) {
        List<DecrypterEntry> matching = new ArrayList<>();
        for (DecrypterEntry entry : this.entries) {
            byte[] prefix = entry.prefix;
            boolean matches = ciphertext.length >= prefix.length;
            for (int i = 0; matches && i < prefix.length; i++) {
                matches = ciphertext[i] == prefix[i];
            }
            if (matches) {
                matching.add(entry);
            }
        }
        return matching;
    }
}
