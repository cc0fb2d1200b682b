package unnamed;

import com.facebook.react.bridge.ReactContext;

/**
 * A reference to the audio module, whose host gives the React context (ResultSupplier 5).
 */
public final class AudioModuleRef {
    public final Module module;

    public AudioModuleRef(Module module) {
        this.module = module;
    }

    /**
     * The audio module and its host.
     */
    public static final class Module {
        public final Host host;

        public Module(Host host) {
            this.host = host;
        }
    }

    /**
     * The module's host.
     */
    public interface Host {
        ReactContext reactContext();
    }
}
