package unnamed;

/** A callback that gets a result together with its index. */
public interface IndexedCallback {
    void onResult(int index, Object result);
}
