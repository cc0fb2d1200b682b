package unnamed;

/** Builder of {@link RetryPolicy}. */
public final class RetryPolicyBuilder extends LiteBuilder {
    public RetryPolicyBuilder(RetryPolicy defaultInstance) {
        super(defaultInstance);
    }
}
