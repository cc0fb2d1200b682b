package unnamed;

/**
 * Holds two shared static instances, created once when the class loads.
 */
public abstract class SharedDefaults {

    public static final EmptyValue emptyInstance = new EmptyValue();

    public static final SequenceProvider defaultSequencer = new SequenceProvider(18);
}
