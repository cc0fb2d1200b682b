package unnamed;

/** Receives the advertising ID, or why it could not be fetched. */
public interface AdIdCallback {
    void onSuccess(String id);

    void onFailure(Exception failure);
}
