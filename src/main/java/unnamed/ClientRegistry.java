package unnamed;

import java.util.HashMap;

/**
 * The connected clients of a media browser service, by their messenger's binder.
 */
public final class ClientRegistry extends HashMap {
}
