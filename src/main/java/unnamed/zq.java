package unnamed;

import java.util.HashMap;

/** Map (an ArrayMap under its R8 name) of the requests in flight, by key. */
public final class zq extends HashMap<String, Object> {
}
