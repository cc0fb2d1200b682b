package unnamed;

/**
 * The token that allows reading secret key bytes.
 */
public final class SecretAccess {
    public static final SecretAccess TOKEN = new SecretAccess();

    private SecretAccess() {
    }
}
