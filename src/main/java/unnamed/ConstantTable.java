package unnamed;

/** Immutable options of a Firestore pipeline stage: name to value. */
public final class ConstantTable {
    public final ConstantEntries entries;

    public ConstantTable(ConstantEntries entries) {
        this.entries = entries;
    }

    /** A copy with the value stored under the key (replacing an earlier one). */
    public ConstantTable with(Constant value, String key) {
        ConstantEntries copy = new ConstantEntries();
        copy.putAll(this.entries);
        copy.put(key, value);
        return new ConstantTable(copy);
    }
}
