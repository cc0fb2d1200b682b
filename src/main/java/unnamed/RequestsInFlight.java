package unnamed;

import java.util.HashMap;

/** The requests in flight, by key (an ArrayMap in the library). */
public final class RequestsInFlight extends HashMap<String, Object> {
}
