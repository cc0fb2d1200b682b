package unnamed;

/**
 * Creation-extras keys of saved-state handles: the registry owner, the store owner and the default
 * arguments.
 */
public abstract class SavedStateKeys {
    public static final Object REGISTRY_OWNER = new Object();
    public static final Object STORE_OWNER = new Object();
    public static final Object DEFAULT_ARGS = new Object();
}
