package unnamed;

/**
 * Creation-extras key of the Application (AndroidViewModelFactory.APPLICATION_KEY).
 */
public abstract class ProviderKeys {
    public static final Object APPLICATION = new Object();
}
