package unnamed;

import com.calveria.android.b_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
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
                boolean isStateChanged = sessionStateBefore != state;
                if (isStateChanged) {
                    sessionHolder.state = state;
                }
                String ensuredLabel = sessionHolder.label;
                if (!Objects2.equal(ensuredLabel, this.key)) {
                    sessionHolder.label = this.key;
                    isStateChanged = true;
                }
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
                com.calveria.android.h.h trackingManager = (com.calveria.android.h.h) this.receiver;
                Map values = (Map) this.config;
                b_2 listener = (b_2) this.source;
                com.calveria.android.internal.f metadata = (com.calveria.android.internal.f) this.payload;
                com.calveria.android.internal.e emptyMap = (com.calveria.android.internal.e) this.extra;
                return com.calveria.android.h.h.n(trackingManager, this.key, values, listener, metadata, emptyMap);
        }
    }

    public DeferredCall(com.calveria.android.h.h manager, String key, Map values, b_2 listener,
            com.calveria.android.internal.f metadata, com.calveria.android.internal.e data) {
        this.kind = 1;
        this.receiver = manager;
        this.key = key;
        this.config = values;
        this.source = listener;
        this.payload = metadata;
        this.extra = data;
    }
}
