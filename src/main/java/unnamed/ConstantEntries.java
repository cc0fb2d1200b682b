package unnamed;

import java.util.LinkedHashMap;

/** Fields of a Firestore MapValue, in insertion order. */
public final class ConstantEntries extends LinkedHashMap<String, Constant> {
}
