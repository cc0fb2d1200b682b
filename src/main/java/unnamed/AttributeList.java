package unnamed;

/**
 * The attributes passed with a cache lookup; consume marks one as used.
 */
public final class AttributeList {
    private final java.util.List<Attribute> items;
    private final boolean[] consumed;

    public AttributeList(java.util.List<Attribute> items) {
        this.items = items;
        this.consumed = new boolean[items.size()];
    }

    public int size() {
        return items.size();
    }

    public Attribute get(int i) {
        return items.get(i);
    }

    public void consume(int i) {
        consumed[i] = true;
    }
}
