/*
 * Adapts telephony callbacks to static handlers on ShieldApplicationLifecycleCallbacks, passing
 * the owning callbacks object along. Call-state changes always go to one handler, while signature
 * requests are routed by the kind chosen at construction.
 */
package com.calveria.android;

import com.calveria.android.telephony.CallStateCallback;
import com.calveria.android.telephony.SignatureCallback;

public final class LifecycleDispatcher implements CallStateCallback,
        SignatureCallback {

    /**
     * Selects the signature handler: 1, 2 and 3 each pick their own, and any other value falls to
     * the default.
     */
    public final int kind;

    public final ShieldApplicationLifecycleCallbacks callbacks;

    public LifecycleDispatcher(ShieldApplicationLifecycleCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void onCallStateChanged(int i) {
        // Forwards the new call state unchanged, whatever kind is.
        ShieldApplicationLifecycleCallbacks.handleCallStateChanged(callbacks, i);
    }

    @Override  
    public void shouldSendSignature() {
        switch (LifecycleDispatcher.this.kind) {
            case 1:
                ShieldApplicationLifecycleCallbacks.triggerSignatureSend(LifecycleDispatcher.this.callbacks);
                return;
            case 2:
                ShieldApplicationLifecycleCallbacks.scheduleSignatureSend(LifecycleDispatcher.this.callbacks);
                return;
            case 3:
                ShieldApplicationLifecycleCallbacks.queueSignatureSend(LifecycleDispatcher.this.callbacks);
                return;
            // Example: kind 0 and kind 7 both end up here.
            default:
                ShieldApplicationLifecycleCallbacks.requestSignatureSend(LifecycleDispatcher.this.callbacks);
                return;
        }
    }
}
