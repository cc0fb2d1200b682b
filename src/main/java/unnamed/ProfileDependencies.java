package unnamed;

/** The profile operations' helpers, each made on first use ({@link LazyValue}s). */
public class ProfileDependencies {
    public final Object keyParser;
    public final Object customProfileBuilder;

    public ProfileDependencies(LazyValue keyParser, LazyValue customProfileBuilder) {
        this.keyParser = keyParser;
        this.customProfileBuilder = customProfileBuilder;
    }
}
