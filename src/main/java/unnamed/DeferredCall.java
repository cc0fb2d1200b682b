/*
 * Wraps one of two deferred operations as a zero-argument Kotlin function, and the constructor
 * used fixes kind. invoke switches on kind and casts the untyped fields back to the types that
 * constructor stored. Kind 0 pushes a new state, label, profile, listener and extras into a
 * SessionHolder, and kind 1 forwards its captured arguments to TrackingManager.runLogAndSubmit.
 * The seven fields are shared slots whose meaning depends on kind, so each must be read only in
 * the matching branch.
 */
package unnamed;

import com.calveria.android.Callback2;
import com.calveria.android.config.TrackingManager;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    /**
     * Set to 0 by the SessionHolder constructor and 1 by the TrackingManager one; invoke treats
     * every non-zero value as the tracking case.
     */
    public final int kind;
    public final Object receiver;
    public final String key;
    public final Object config;
    public final Object source;
    public final Object payload;
    public final Object extra;

    public DeferredCall(SessionHolder holder, ServerProfile profile, SessionState state, String label, Object value, Object[] extras) {
        this.kind = 0;
        this.receiver = holder;
        this.config = profile;
        this.source = state;
        this.key = label;
        this.payload = value;
        this.extra = extras;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.receiver;
                ServerProfile serverProfile = (ServerProfile) this.config;
                SessionState state = (SessionState) this.source;
                Object[] extras = (Object[]) this.extra;
                SessionState sessionStateBefore = sessionHolder.state;
                // This is a reference comparison, so an equal but distinct SessionState object
                // still counts as a change.
                boolean isStateChanged = sessionStateBefore != state;
                if (isStateChanged) {
                    sessionHolder.state = state;
                }
                String ensuredLabel = sessionHolder.label;
                // The label is compared through Objects2.equal rather than by reference, and a
                // differing label also counts as a change.
                if (!Objects2.equal(ensuredLabel, this.key)) {
                    sessionHolder.label = this.key;
                    isStateChanged = true;
                }
                // Profile, listener and extras are overwritten on every call, but they never set
                // isStateChanged, so changing only these keeps any pending request.
                sessionHolder.profile = serverProfile;
                sessionHolder.listener = this.payload;
                sessionHolder.extras = extras;
                RequestHandle pending = sessionHolder.pending;
                // A pending request is only replaced when the state or the label changed
                if (pending != null && isStateChanged) {
                    ((ActiveRequest) pending).cancel();
                    sessionHolder.pending = null;
                    sessionHolder.refresh();
                }
                return Unit.INSTANCE;
            default:
                TrackingManager trackingManager = (TrackingManager) this.receiver;
                Map values = (Map) this.config;
                Callback2 listener = (Callback2) this.source;
                KeyValuePair metadata = (KeyValuePair) this.payload;
                EventData emptyMap = (EventData) this.extra;
                // key is passed through unchanged, and the value from runLogAndSubmit becomes
                // invoke's result.
                return TrackingManager.runLogAndSubmit(trackingManager, this.key, values, listener, metadata, emptyMap);
        }
    }

    public DeferredCall(TrackingManager manager, String key, Map values, Callback2 listener,
            KeyValuePair metadata, EventData data) {
        this.kind = 1;
        this.receiver = manager;
        this.key = key;
        this.config = values;
        this.source = listener;
        this.payload = metadata;
        this.extra = data;
    }
}
