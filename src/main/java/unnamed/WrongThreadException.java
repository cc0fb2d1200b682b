package unnamed;

/** Thrown when work meant for the main thread runs on another thread. */
public final class WrongThreadException extends IllegalStateException {
    public WrongThreadException(String currentThread, String mainThread) {
        super("Expected to be called on the main thread (" + mainThread + ") but was called on " + currentThread);
    }
}
