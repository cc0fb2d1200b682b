package unnamed;

/**
 * A state cell: a value and the policy number that says how changes compare.
 */
public final class ValueCell {
    public volatile Object value;
    public final int policy;

    public ValueCell(Object value, int policy) {
        this.value = value;
        this.policy = policy;
    }
}
