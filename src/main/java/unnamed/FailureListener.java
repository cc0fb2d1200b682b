package unnamed;

/** Hears that a messaging SDK operation failed. */
public interface FailureListener {
    void onFailure(Object error);
}
