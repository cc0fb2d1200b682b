/*
 * Builds the AuthRequest that SessionStore uses to fetch event data. The constructor captures a
 * ShieldConfig, a LabeledStamp and a KeyValuePair, and each invoke call assembles a new request
 * from their values at that moment. It is a Kotlin Function0, so it can be wrapped in a Lazy,
 * which decides when invoke actually runs.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.network.AuthRequest;

import unnamed.Mixer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionCacheFactory extends Lambda implements Function0 {


    // Key material for the string decoder and the obfuscated constants below.
    private static long[] keys = new long[3];


    /**
     * Supplies the site id and secret key. These are read when invoke runs, not at construction,
     * so a null config fails only when the request is first built.
     */
    private ShieldConfig config;

    private LabeledStamp stamp;

    /**
     * Its key and value are set on the request after construction, not passed to the AuthRequest
     * constructor.
     */
    private KeyValuePair keyValue;


    /**
     * Decodes an obfuscated string constant.
     */
    public static String decode(String str) {
        StringBuilder result = new StringBuilder();
        int i = (int) keys[0] ^ 0x4e4d5eed;
        while (i < str.length()) {
            char ch = str.charAt(i);
            long addKey = keys[1];
            long baseKey = keys[2];
            int notCh = ~ch;
            char value = (char) Mixer.mix(ch + ((int) addKey ^ 0x43c04be9) + ((int) baseKey ^ 0x282cf8a0),
                    notCh | ~((int) addKey ^ 0x43c04be9), ((int) addKey ^ 0x43c04be9) + ch,
                    ((int) addKey ^ 0x43c04be9) + ch + ((int) baseKey ^ 0x282cf8a0) + (~((int) addKey ^ 0x43c04be9) | notCh));
            result.append(value);
            long stepKey = keys[2];
            int notI = ~i;
            // The expression reduces algebraically to i plus the key-derived step, so the loop
            // moves through the input with a fixed stride.
            i = i + ((int) stepKey ^ 0x282cf8a0)
                    + ((int) stepKey ^ 0x282cf8a0) + (~((int) stepKey ^ 0x282cf8a0) | notI) + (((int) stepKey ^ 0x282cf8a0) + i
                    - (((int) stepKey ^ 0x282cf8a0) + i + ((int) stepKey ^ 0x282cf8a0) + (~((int) stepKey ^ 0x282cf8a0) | notI)));
        }
        return result.toString();
    }


    @Override
    public final Object invoke() {
        ShieldConfig config = this.config;
        String siteId = config.getSiteId();
        String secretKey = config.getSecretKey();
        String action = this.stamp.getLabel();
        AuthRequest result = new AuthRequest(siteId, secretKey, action, decode(""));

        KeyValuePair token = this.keyValue;
        String key = token.getKey();
        result.setKey(key);
        token = this.keyValue;
        String value = token.getValue();
        result.setValue(value);
        return result;
    }


    static {
        keys[0] = 1313693421L;
        keys[1] = 1136715663L;
        keys[2] = 674035873L;
    }


    public SessionCacheFactory(ShieldConfig config,
                               LabeledStamp stamp,
                               KeyValuePair keyValue) {

        // Lambda's constructor takes the function's arity, which is taken from the same key table
        // that decode uses.
        super((int) keys[0] ^ 0x4e4d5eed);
        this.config = config;
        this.stamp = stamp;
        this.keyValue = keyValue;
    }
}
