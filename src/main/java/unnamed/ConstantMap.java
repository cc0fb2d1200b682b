package unnamed;

import java.util.Map;

/** Firestore MapValue message. */
public final class ConstantMap {
    private ConstantEntries fields = new ConstantEntries();

    public static ConstantMapBuilder newBuilder() {
        return new ConstantMapBuilder(new ConstantMap());
    }

    public static Map<String, Constant> mutableFields(ConstantMap map) {
        return map.fields;
    }

    final ConstantMap copy() {
        ConstantMap copy = new ConstantMap();
        copy.fields.putAll(this.fields);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantMap && ((ConstantMap) other).fields.equals(this.fields);
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }
}
