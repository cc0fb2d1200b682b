package unnamed;

import java.util.function.Function;

/** How remote fetches are sent: the transport that answers a request body. */
public final class PushConfig {
    public final Function<String, String> transport;

    public PushConfig(Function<String, String> transport) {
        this.transport = transport;
    }
}
