package unnamed;

/** Stand-in for the advertising-ID service's "not available" failure (ad services are not rebuilt). */
public final class AdIdUnavailableException extends Exception {
    public AdIdUnavailableException(String message) {
        super(message);
    }
}
