package com.calveria.android.internal;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;

import unnamed.LazyProfileHolder;
import unnamed.Mixer;

import com.calveria.android.telephony.CallStateCallback;
import com.calveria.android.telephony.TelephonyCallbackRegistrar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneStateMonitor {

    private final Context appContext;
    private final CallStateCallback shieldConfig;
    private final Lazy listenerLazy;
    private final Lazy providerLazy;
    private static long[] xorKeys = new long[]{32967886L, 1083136826L, 1612137170L, 1069357096L, 2066806202L};

    public PhoneStateMonitor(Context context, CallStateCallback callStateCallback) {
        PhoneStateMonitor.decode("");
        context.getClass();
        PhoneStateMonitor.decode("");
        callStateCallback.getClass();
        this.appContext = context;
        this.shieldConfig = callStateCallback;

        this.providerLazy = new LazyProfileHolder(new RegistrarFactory(this));
        this.listenerLazy = new LazyProfileHolder(new ListenerRegistrarFactory(this));
    }

    public static String decode(String s) {
        final StringBuilder sb = new StringBuilder();
        long step;
        int notIndex;
        for (int n2 = (int) PhoneStateMonitor.xorKeys[1] ^ 0x408F5B3A; n2 < s.length(); n2 = n2 + ((int) step ^ 0x3FBD1829)
                + ((int) step ^ 0x3FBD1829) + (~((int) step ^ 0x3FBD1829) | notIndex) + (((int) step ^ 0x3FBD1829) + n2
                - (((int) step ^ 0x3FBD1829) + n2 + ((int) step ^ 0x3FBD1829) + (~((int) step ^ 0x3FBD1829) | notIndex)))) {
            char n = s.charAt(n2);
            long[] keys = PhoneStateMonitor.xorKeys;
            long n3 = keys[2];
            long bias = keys[3];
            int n7 = ~n;
            sb.append((char) (Mixer.mix(n + ((int) n3 ^ 0x60171502) + ((int) bias ^ 0x3FBD1829),
                    ~((int) n3 ^ 0x60171502) | n7, ((int) n3 ^ 0x60171502) + n,
                    ((int) n3 ^ 0x60171502) + n + ((int) bias ^ 0x3FBD1829) + (~((int) n3 ^ 0x60171502) | n7))
                    ^ n2 % ((int) keys[4] ^ 0x7B300A45)));
            step = PhoneStateMonitor.xorKeys[3];
            notIndex = ~n2;
        }
        return sb.toString();
    }

    public final void startMonitoring(PhoneStateListener stateListener, ExecutorService executorService) {
        PhoneStateMonitor.decode("");
        stateListener.getClass();
        PhoneStateMonitor.decode("");
        executorService.getClass();
        if (Build.VERSION.SDK_INT >= ((int) xorKeys[0] ^ 0x1F70CD1)) {
            if (ShieldDeviceUtils.hasPermission(this.appContext, PhoneStateMonitor.decode(""))) {
                final TelephonyCallbackRegistrar telephonyCallbackRegistrar = (TelephonyCallbackRegistrar) this.providerLazy.getValue();
                if (telephonyCallbackRegistrar != null) {
                    telephonyCallbackRegistrar.register((Executor) executorService);
                }
            }
        } else if (ShieldDeviceUtils.hasPermission(this.appContext, PhoneStateMonitor.decode(""))) {
            ((com.calveria.android.telephony.PhoneStateMonitor) this.listenerLazy.getValue()).startListening(stateListener);
        }
    }

    public final void stopMonitoring(ExecutorService executorService, PhoneStateListener stateListener) {
        PhoneStateMonitor.decode("");
        executorService.getClass();
        PhoneStateMonitor.decode("");
        stateListener.getClass();
        if (Build.VERSION.SDK_INT >= ((int) xorKeys[0] ^ 0x1F70CD1)) {
            if (ShieldDeviceUtils.hasPermission(this.appContext, PhoneStateMonitor.decode(""))) {
                final TelephonyCallbackRegistrar telephonyCallbackRegistrar = (TelephonyCallbackRegistrar) this.providerLazy.getValue();
                if (telephonyCallbackRegistrar != null) {
                    telephonyCallbackRegistrar.unregister();
                }
                executorService.shutdownNow();
            }
        } else if (ShieldDeviceUtils.hasPermission(this.appContext, PhoneStateMonitor.decode(""))) {
            ((com.calveria.android.telephony.PhoneStateMonitor) this.listenerLazy.getValue()).stopListening(stateListener);
        }
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final CallStateCallback getShieldConfig() {
        return this.shieldConfig;
    }

    // Creates the telephony callback registrar on API 31 and above, otherwise nothing
    private static final class RegistrarFactory extends Lambda implements Function0 {
        private static long[] xorKeys = new long[]{1041631973L, 84090113L, 439340112L, 502604448L, 1629524201L};
        private PhoneStateMonitor monitor;

        RegistrarFactory(PhoneStateMonitor monitor) {
            super((int) xorKeys[0] ^ 0x3E160AE5);
            this.monitor = monitor;
        }

        @Override
        public final Object invoke() {
            if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x5031D1E)) {
                return new TelephonyCallbackRegistrar(monitor.getAppContext(), monitor.getShieldConfig());
            }
            return null;
        }
    }

    private static final class ListenerRegistrarFactory extends Lambda implements Function0 {
        private static long[] xorKeys = new long[]{1111602932L, 1570767208L, 220958896L, 2078060334L};
        private PhoneStateMonitor monitor;

        ListenerRegistrarFactory(PhoneStateMonitor monitor) {
            super((int) xorKeys[0] ^ 0x4241B6F4);
            this.monitor = monitor;
        }

        @Override
        public final Object invoke() {
            return new com.calveria.android.telephony.PhoneStateMonitor(monitor.getAppContext());
        }
    }
}
