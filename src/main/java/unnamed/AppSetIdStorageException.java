package unnamed;

/** The app-set ID could not be stored. */
public final class AppSetIdStorageException extends Exception {
    public AppSetIdStorageException(String message) {
        super(message);
    }
}
