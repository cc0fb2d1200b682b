// Stand-in for an R8-merged lambda of React Native; kind 8 hands a frame's timings to the
// host's inspector target.
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTimingsForwarder implements Function1 {
    public final Object target;
    public final int kind;

    public FrameTimingsForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((ReactHostInspectorTarget) target).recordFrameTimings((FrameTimingSequence) value);
        return Unit.INSTANCE;
    }
}
