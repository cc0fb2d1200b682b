/*
 * Turns an object into a byte array with Java serialization and back, XORing every byte with a
 * fixed value in both directions. serialize writes through ObjectOutputStream into memory and then
 * masks the bytes; deserialize unmasks them and reads one object back. Both methods turn any
 * failure while opening, writing, reading or closing the streams into a kotlin.Result.Failure and
 * return null instead of throwing; only a null argument escapes as an exception. decode supplies
 * strings keyed by $constants.
 */
package com.calveria.android.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.CursorCloser;
import unnamed.Mixer;

public final class Serializer {
    private static long[] $constants = new long[4];
    private static Serializer instance;

    static {
        $constants[0] = 26272103L;
        $constants[1] = 1892357346L;
        $constants[2] = 828618531L;
        $constants[3] = 406026491L;
        instance = new Serializer();
    }

    private Serializer() {
    }


    public static final byte[] serialize(final Object obj, final int reason) {
        decode("");
        // A null obj throws NullPointerException here, outside the try blocks, so it is not turned
        // into a null result.
        obj.getClass();
        Object outcome;
        completed: {
            Throwable failure;
            failed: {
                ByteArrayOutputStream bos;
                ObjectOutputStream out;
                try {
                    bos = new ByteArrayOutputStream();
                    out = new ObjectOutputStream(bos);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    // obj and everything it references must be Serializable; otherwise writeObject
                    // throws NotSerializableException and the method returns null.
                    out.writeObject(obj);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        try {
                            // The stream and the original error are passed to
                            // CursorCloser.closeFinally, then the error is rethrown. Whatever
                            // leaves this block is recorded as the failure, and the method returns
                            // null.
                            CursorCloser.closeFinally(out, e);
                            throw e2;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break failed;
                        }
                    }
                }
                try {
                    // Closing before toByteArray flushes the ObjectOutputStream buffer; reading
                    // bos earlier could return incomplete bytes.
                    out.close();
                    outcome = xorBytes(bos.toByteArray(), 209);
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            outcome = new kotlin.Result.Failure(failure);
        }
        // Any Failure becomes null; on success the result is the masked byte array.
        return (byte[]) (outcome instanceof kotlin.Result.Failure ? null : outcome);
    }

    /**
     * Returns a new array of the same length with each byte XORed with flag and leaves data
     * untouched; after the byte cast only the low 8 bits of flag matter. The operation undoes
     * itself: with flag 209 (0xD1), byte 0x41 becomes 0x90 and 0x90 becomes 0x41 again, so
     * serialize and deserialize can both call it with the same value.
     */
    private static byte[] xorBytes(final byte[] data, final int flag) {
        int i = (int) $constants[0] ^ 0x190e167;
        final int length = data.length;
        final byte[] result = new byte[length];
        long step;
        int notIndex;
        // the update expression advances the index by one
        for (; i < length; i = i + ((int) step ^ 0x70cb14e3) + ((int) step ^ 0x70cb14e3) + (~((int) step ^ 0x70cb14e3) | notIndex)
                + (((int) step ^ 0x70cb14e3) + i
                - (((int) step ^ 0x70cb14e3) + i + ((int) step ^ 0x70cb14e3) + (~((int) step ^ 0x70cb14e3) | notIndex)))) {
            result[i] = (byte) (data[i] ^ flag);
            step = $constants[1];
            notIndex = ~i;
        }
        return result;
    }

    public static final <T> T deserialize(final byte[] data, final int flags) {
        decode("");
        // A null array throws NullPointerException before the try blocks instead of returning
        // null.
        data.getClass();
        Object outcome;
        completed: {
            Throwable failure;
            failed: {
                ObjectInputStream in;
                try {
                    // The bytes are unmasked first. The ObjectInputStream built from them reads
                    // the stream header at once, so an empty or corrupt array fails here and the
                    // method returns null.
                    final byte[] decryptedBytes = xorBytes(data, 209);
                    final ByteArrayInputStream bis = new ByteArrayInputStream(decryptedBytes);
                    in = new ObjectInputStream(bis);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    // Only one object is read; any bytes after it are ignored.
                    outcome = in.readObject();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        try {
                            CursorCloser.closeFinally(in, e);
                            throw e2;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break failed;
                        }
                    }
                }
                try {
                    in.close();
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            outcome = new kotlin.Result.Failure(failure);
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return null;
        }
        // The cast to T is unchecked, so a type mismatch shows up as ClassCastException where the
        // caller uses the result, not here.
        return (T) outcome;
    }

    // Decodes an obfuscated string constant.
    public static String decode(String s) {
        // Works like the other decode methods, keyed from $constants[2] and $constants[1], with
        // one extra step: the Mixer.mix result is XORed with the index modulo a constant-derived
        // value before it is narrowed, so equal chars at different positions can decode
        // differently.
        StringBuilder result = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) Serializer.$constants[0] ^ 0x190e167; i < s.length(); i = i + ((int) step ^ 0x70cb14e3)
                + ((int) step ^ 0x70cb14e3) + (~((int) step ^ 0x70cb14e3) | notIndex) + (((int) step ^ 0x70cb14e3) + i
                - (((int) step ^ 0x70cb14e3) + i + ((int) step ^ 0x70cb14e3) + (~((int) step ^ 0x70cb14e3) | notIndex)))) {
            char c = s.charAt(i);
            long[] constants = Serializer.$constants;
            long keyA = constants[2];
            long keyB = constants[1];
            int notChar = ~c;
            char e = (char) (Mixer.mix(c + ((int) keyA ^ 0x31633cbe) + ((int) keyB ^ 0x70cb14e3),
                    ~((int) keyA ^ 0x31633cbe) | notChar, ((int) keyA ^ 0x31633cbe) + c,
                    ((int) keyA ^ 0x31633cbe) + c + ((int) keyB ^ 0x70cb14e3) + (~((int) keyA ^ 0x31633cbe) | notChar))
                    ^ i % ((int) constants[3] ^ 0x18338704));
            result.append(e);
            step = Serializer.$constants[1];
            notIndex = ~i;
        }
        return result.toString();
    }

}
