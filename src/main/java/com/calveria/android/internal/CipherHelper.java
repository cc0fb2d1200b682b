/*
 * Encrypts a string payload with a hybrid scheme: a fresh 256-bit AES key and random IV encrypt
 * the payload, then the IV and key, joined into one string, are RSA-encrypted with a stored public
 * key. The two Base64 results are joined and Base64-encoded again. Algorithm names and key text
 * come from NativeUtils when NativeLoader reports the native library loaded, and otherwise from
 * strings passed through decodeString. encryptPayload drives the flow through encryptAes and
 * getPublicKey, while encryptRsa applies only the RSA step to raw bytes.
 */
package com.calveria.android.internal;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import unnamed.AnimationUtils;
import unnamed.BitMixer;

public final class CipherHelper {

    /**
     * Each numeric argument below (cipher mode, Base64 flags, IV length, SDK threshold, shift
     * counts, seed) is an entry here XORed with a literal, so editing one entry changes every
     * value derived from it.
     */
    private static long[] keys = {104865769L, 373171005L, 1067923813L, 1503301126L, 488108024L, 710251938L, 1465061381L, 49339074L};
    /**
     * Supplies algorithm names and key text on the native path and is set only by the constructor.
     */
    private final NativeUtils nativeUtils;

    public CipherHelper(NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
    }

    /**
     * The key and IV come from encryptPayload. The input is turned into bytes with the platform
     * default charset, and the ciphertext is returned as Base64 text.
     */
    private String encryptAes(String plainData, byte[] iv, SecretKey secretKey) throws Exception {
        if (NativeLoader.isNativeLoaded()) {
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            Cipher aesCipher = Cipher.getInstance(this.nativeUtils.dpdG());
            aesCipher.init((int) (keys[3] ^ 1503301127), secretKey, ivParams);
            byte[] encryptedBytes = Base64.encode(aesCipher.doFinal(plainData.getBytes()), (int) (keys[1] ^ 373171007));
            // At or above the derived SDK level the Base64 bytes are read as UTF-8; below it the
            // default charset is used. The same choice repeats throughout the class.
            return Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830) ? new String(encryptedBytes, StandardCharsets.UTF_8) : new String(encryptedBytes);
        }
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        // This fallback matches the native branch except that the transformation name comes from
        // decodeString.
        Cipher aesCipher = Cipher.getInstance(decodeString(""));
        aesCipher.init((int) (keys[3] ^ 1503301127), secretKey, ivParams);
        byte[] encryptedBytes = Base64.encode(aesCipher.doFinal(plainData.getBytes()), (int) (keys[1] ^ 373171007));
        return Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830) ? new String(encryptedBytes, StandardCharsets.UTF_8) : new String(encryptedBytes);
    }

    // Each character is mixed with the next value of a 16-bit LFSR keystream.
    public static String decodeString(String input) {
        // The state is reset on every call, so equal inputs always decode to equal outputs.
        int seed = (int) (keys[4] ^ 488098387);
        StringBuilder sb = new StringBuilder();
        // An empty input skips the loop and yields an empty string.
        for (int i = (int) (keys[5] ^ 710251938); i < input.length(); i++) {
            int feedback = seed >> (int) (keys[5] ^ 710251938) ^ seed >> (int) (keys[1] ^ 373171007)
                    ^ seed >> (int) (keys[6] ^ 1465061382) ^ seed >> 5;
            // The state shifts right and the masked feedback bit is shifted left into it. The char
            // cast keeps the state to 16 bits.
            seed = (char) (seed >> (int) (keys[3] ^ 1503301127)
                    | (char) (feedback & (int) (keys[3] ^ 1503301127)) << (int) (keys[7] ^ 49339085));
            char ch = input.charAt(i);
            // The sum and mask are passed with the character to BitMixer.mix, and the result is
            // truncated to a char.
            int sum = ch + seed;
            int mask = ~ch | ~seed;
            sb.append((char) BitMixer.mix(sum, (int) (keys[3] ^ 1503301127), mask, sum,
                    (int) (keys[3] ^ 1503301127) + sum + mask));
        }
        return sb.toString();
    }

    /**
     * The public key is built from X.509-encoded bytes. On the native path the key text is
     * Base64-decoded once, after a pattern replacement.
     */
    private PublicKey getPublicKey() throws Exception {
        if (NativeLoader.isNativeLoaded()) {
            byte[] keyBytes = Base64.decode(this.nativeUtils.dXNl().replaceAll(decodeString(""), decodeString("")),
                    (int) (keys[1] ^ 373171007));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return KeyFactory.getInstance(this.nativeUtils.hpen()).generatePublic(keySpec);
        }
        // The fallback decodes twice: first to text, then, after the same kind of replacement, to
        // key bytes.
        byte[] jsonBytes = Base64.decode(decodeString(""), (int) (keys[1] ^ 373171007));
        String jsonString = Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830) ? new String(jsonBytes, StandardCharsets.UTF_8)
                : new String(jsonBytes);
        byte[] keyBytes = Base64.decode(jsonString.replaceAll(decodeString(""), decodeString("")), (int) (keys[1] ^ 373171007));
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        // A decoding or parsing failure propagates as an exception to every caller.
        return KeyFactory.getInstance(decodeString("")).generatePublic(keySpec);
    }

    /**
     * The whole input goes into a single RSA doFinal, so it must fit in one block for the key and
     * padding in use.
     */
    public final String encryptRsa(byte[] data) throws Exception {
        Cipher rsaCipher = Cipher.getInstance(decodeString(""));
        rsaCipher.init((int) (keys[3] ^ 1503301127), getPublicKey());
        byte[] encryptedData = Base64.encode(rsaCipher.doFinal(data), (int) (keys[1] ^ 373171007));
        return Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830) ? new String(encryptedData, StandardCharsets.UTF_8)
                : new String(encryptedData);
    }

    public final String encryptPayload(String payload) throws Exception {
        byte[] finalPayload;
        String encryptedData;

        if (NativeLoader.isNativeLoaded()) {
            KeyGenerator keyGen = KeyGenerator.getInstance(this.nativeUtils.ggc2());
            keyGen.init(256);
            SecretKey secretKey = keyGen.generateKey();
            // The IV length is derived from keys[0]. The key and IV are new on every call, so
            // identical payloads give different output.
            byte[] iv = new byte[(int) (keys[0] ^ 104865765)];
            new SecureRandom().nextBytes(iv);
            encryptedData = encryptAes(payload, iv, secretKey);
            byte[] keyBytes = Base64.encode(secretKey.getEncoded(), (int) (keys[1] ^ 373171007));
            String encodedKey = Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                    ? new String(keyBytes, StandardCharsets.UTF_8)
                    : new String(keyBytes);

            byte[] ivBytes = Base64.encode(iv, (int) (keys[1] ^ 373171007));
            // The Base64 IV, a separator and the Base64 key are joined into the bytes that RSA
            // will wrap.
            finalPayload = AnimationUtils
                    .newBuilder(Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                            ? new String(ivBytes, StandardCharsets.UTF_8)
                            : new String(ivBytes))
                    .append(decodeString("")).append(encodedKey).toString().getBytes();
        } else {
            // This branch mirrors the native one, taking its algorithm name from decodeString.
            KeyGenerator keyGen = KeyGenerator.getInstance(decodeString(""));
            keyGen.init(256);
            SecretKey secretKey = keyGen.generateKey();
            byte[] iv = new byte[(int) (keys[0] ^ 104865765)];
            new SecureRandom().nextBytes(iv);
            encryptedData = encryptAes(payload, iv, secretKey);
            byte[] keyBytes = Base64.encode(secretKey.getEncoded(), (int) (keys[1] ^ 373171007));
            String encodedKey = Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                    ? new String(keyBytes, StandardCharsets.UTF_8)
                    : new String(keyBytes);

            byte[] ivBytes = Base64.encode(iv, (int) (keys[1] ^ 373171007));
            finalPayload = AnimationUtils
                    .newBuilder(Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                            ? new String(ivBytes, StandardCharsets.UTF_8)
                            : new String(ivBytes))
                    .append(decodeString("")).append(encodedKey).toString().getBytes();
        }

        // Only the short IV-and-key string passes through RSA, so the payload length is limited by
        // AES alone.
        Cipher rsaCipher = Cipher.getInstance(decodeString(""));
        rsaCipher.init((int) (keys[3] ^ 1503301127), getPublicKey());
        byte[] encryptedKey = Base64.encode(rsaCipher.doFinal(finalPayload), (int) (keys[1] ^ 373171007));
        String encryptedKeyString = Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                ? new String(encryptedKey, StandardCharsets.UTF_8)
                : new String(encryptedKey);

        // The AES ciphertext comes first, then a separator, then the wrapped key. The combined
        // text is Base64-encoded once more, giving a single token.
        String combinedPayload = AnimationUtils.newBuilder(encryptedData).append(decodeString("")).append(encryptedKeyString).toString();
        byte[] encodedCombined = Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830)
                ? Base64.encode(combinedPayload.getBytes(StandardCharsets.UTF_8), (int) (keys[1] ^ 373171007))
                : Base64.encode(combinedPayload.getBytes(), (int) (keys[1] ^ 373171007));

        return Build.VERSION.SDK_INT >= (int) (keys[2] ^ 1067923830) ? new String(encodedCombined, StandardCharsets.UTF_8)
                : new String(encodedCombined);
    }
}
