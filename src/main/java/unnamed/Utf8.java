/*
 * UTF-8 helpers: a shared encoder picked once at class initialisation, a length calculator and a
 * validator for byte ranges. Both static methods scan forward from a start index using signed char
 * and byte arithmetic, with no lookup tables.
 */
package unnamed;

public abstract class Utf8 {
    /**
     * Picks DefaultUtf8Processor(0) when PlatformSupport reports availability. Otherwise it picks
     * BufferUtf8Processor(1) if memoryAccess is set, and DefaultUtf8Processor(1) if not.
     */
    public static final Utf8Processor encoder = PlatformSupport.isAvailable() ? new DefaultUtf8Processor(0) : BufferUtf8Processor.memoryAccess != null ? new BufferUtf8Processor(1) : new DefaultUtf8Processor(1);

    /**
     * Returns the bytes needed beyond one per char, so the UTF-8 length from index is the chars
     * scanned plus this result. Example: "aé€" from index 0 adds 0, 1 and 2, giving 3, so the
     * encoded length is 3 + 3 = 6 bytes.
     */
    public static int encodedLength(int index, String text) throws UnpairedSurrogateException {
        int length = text.length();
        int extraBytes = 0;
        while (index < length) {
            char c = text.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127, so chars 128 to 2047 add one
                // byte without a branch.
                extraBytes += (127 - c) >>> 31;
            } else {
                extraBytes += 2;
                // codePointAt returns a value of 65536 or more only for a high surrogate followed
                // by a low one, so a lone or reversed surrogate throws. A valid pair adds 2 over
                // its two chars, giving four bytes, and the low half is skipped.
                if (55296 <= c && c <= 57343) {
                    if (Character.codePointAt(text, index) < 65536) {
                        throw new UnpairedSurrogateException(Messages.join("Unpaired surrogate at index ", index, length, " of "));
                    }
                    index++;
                }
            }
            index++;
        }
        return extraBytes;
    }

    public static boolean isWellFormed(int index, byte[] bytes, int limit) {
        // Fast path that skips the leading run of ASCII bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // two-byte sequence
                    if (next < limit && lead >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (lead < -16) {
                    // three-byte sequence
                    if (next < limit - 1) {
                        int third = index + 2;
                        byte second = bytes[next];
                        // After 0xE0 the second byte must be at least 0xA0, which rejects overlong
                        // forms. After 0xED it must be below 0xA0, which rejects surrogate code
                        // points.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                    }
                } else if (next < limit - 2) {
                    // four-byte sequence
                    int third = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        // Adding 112 maps a second byte of 0x90 to 0. The sum with the lead's low
                        // bits shifted to the top lies in [0, 2^30) only for F0 followed by
                        // 90..BF, F1..F3 with any continuation byte, and F4 followed by 80..8F,
                        // which caps the range at U+10FFFF.
                        second += 112;
                        if (second + (lead << 28) >> 30 == 0) {
                            int fourth = index + 3;
                            if (bytes[third] <= -65) {
                                index += 4;
                                if (bytes[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Any invalid or truncated sequence ends the scan here.
                return false;
            }
            // A plain ASCII byte inside the main loop advances by one.
            index = next;
        }
        return true;
    }
}
