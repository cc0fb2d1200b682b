package com.calveria.android.internal;

import android.content.Context;

import java.util.List;
import java.util.Map;

import unnamed.BitMixer;

public class NativeUtils {
    private volatile String  cachedResult ;
    private static long[] xorKeys = new long[]{1749949229L, 1210017776L, 963626170L, 1735032650L, 1430558093L, 2125805777L};

    public NativeUtils() {
        NativeLoader.loadNativeLibrary();
    }

    // Decodes an obfuscated string literal using a shift-register key stream
    public static String decodeString(String str) {
        int n = (int) xorKeys[0] ^ 0x684e7492;
        StringBuilder stringBuilder = new StringBuilder();
        long step;
        int notIndex;
        for (int n2 = (int) xorKeys[1] ^ 0x481f67f0; n2 < str.length(); n2 = n2 + ((int) step ^ 0x5544958c)
                + ((int) step ^ 0x5544958c) + (~((int) step ^ 0x5544958c) | notIndex) + (((int) step ^ 0x5544958c) + n2
                - (((int) step ^ 0x5544958c) + n2 + ((int) step ^ 0x5544958c) + (~((int) step ^ 0x5544958c) | notIndex)))) {
            long[] keys = xorKeys;
            int feedback = n >> ((int) keys[1] ^ 0x481f67f0) ^ n >> ((int) keys[2] ^ 0x396fc4b8) ^ n >> ((int) keys[3] ^ 0x676a7f49)
                    ^ n >> 5;
            long mask = keys[4];
            n = (char) (n >> ((int) mask ^ 0x5544958c)
                    | (char) (feedback & ((int) mask ^ 0x5544958c)) << ((int) keys[5] ^ 0x7eb538de));
            char c = str.charAt(n2);
            int sum = c + n;
            long n5 = xorKeys[4];
            int notBoth = ~c | ~n;
            stringBuilder.append((char) BitMixer.mix(sum, (int) n5 ^ 0x5544958c, notBoth, sum, ((int) n5 ^ 0x5544958c) + sum + notBoth));
            step = xorKeys[4];
            notIndex = ~n2;
        }
        return stringBuilder.toString();
    }

    public final String getCachedResult() {
        String s  = this.cachedResult;
        if (s == null) {
            Object object = this;
            synchronized (object) {
                if (this.cachedResult == null) {
                    String s5 = NativeLoader.isNativeLoaded() ? this.q0m2() : null;
                    if (s5 == null) {
                        s5 = NativeUtils.decodeString("");
                    }
                    this.cachedResult = s5;
                }
                s = this.cachedResult;
            }
        }
        return s;
    }

    private native Map<String, String> q0m1();

    private native String q0m2();

    public native boolean aW5l();

    public native boolean b3Jr();

    public native String bHkg(Context context);

    public native boolean bmQg();

    public native boolean cHAg();

    public native boolean cTWF();

    public native boolean cgZn();

    public native boolean cyBm();

    public native int dCB3();

    public native boolean dSBh();

    public native String dXNl();

    public native String dpdG();

    public native boolean elbd();

    public native List<Integer> flrj();

    public native boolean gb3I();

    public native boolean gbWF();

    public native String gd2F(String input);

    public native String ggc2();

    public native String h0IG();

    public native boolean hc2U();

    public native boolean hcHB();

    public native boolean hdGN();

    public native String hpen();

    public native boolean iB3b();

    public native boolean jYW1();

    public native boolean jb2R();

    public native String kIGF(String input);

    public native boolean kZXI();

    public native boolean lcmE();

    public native boolean m3kt();

    public native boolean nJvb();

    public native boolean nYmF();

    public native String oZSB(Context context);

    public native void oaXM(String key, String value);

    public native boolean pbmc();

    public native String q1kp();

    public native Map<String, String> r4q0();

    public native boolean rIHR();

    public native String tZSB(Context context);

    public native boolean uY29();

    public native int udWF(String input);

    public native String vdCB();

    public native String wah0();

    public native boolean wgc2();

    public native boolean zZTY();

    public native boolean zdHJ();
}
