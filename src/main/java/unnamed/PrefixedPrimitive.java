package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A primitive whose output carries key prefixes: either one primitive with its prefix, or a
 * keyset's primary with every enabled primitive by prefix.
 */
public final class PrefixedPrimitive {
    public final Object primitive;
    public final byte[] prefix;
    public final PrimitiveEntry primary;
    public final Map<OutputPrefix, List<PrimitiveEntry>> entries;

    public PrefixedPrimitive(Object primitive, byte[] prefix) {
        this.primitive = primitive;
        this.prefix = prefix;
        this.primary = null;
        this.entries = null;
    }

    public PrefixedPrimitive(PrimitiveEntry primary, Map<OutputPrefix, List<PrimitiveEntry>> entries) {
        this.primitive = null;
        this.prefix = null;
        this.primary = primary;
        this.entries = entries;
    }
}
