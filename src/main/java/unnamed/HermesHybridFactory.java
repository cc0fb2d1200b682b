/*
 * Creates hybrid data for the Hermes executor. The public factory asks for the default
 * configuration with debugging enabled and an empty debugger name. The private helpers pass their
 * own arguments on to HermesExecutor in reversed order.
 */
package unnamed;

import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.jni.HybridData;

public final class HermesHybridFactory {
    public static final HybridData createDefaultHybridData() {
        return HermesExecutor.a.initHybridDefaultConfig(true, "");
    }

    private final HybridData initHybrid(boolean enableDebugger, String debuggerName, long runtimeConfiguration) {
        return HermesExecutor.a(runtimeConfiguration, debuggerName, enableDebugger);
    }

    private final HybridData initHybridDefaultConfig(boolean enableDebugger, String debuggerName) {
        return HermesExecutor.b(debuggerName, enableDebugger);
    }
}
