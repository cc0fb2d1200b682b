package unnamed;

/** Element message of a MetricsBatch list; its fields are not read here. */
public final class RatioEntry extends LiteMessage {
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        return methodToInvoke == 4 ? new RatioEntry() : null;
    }
}
