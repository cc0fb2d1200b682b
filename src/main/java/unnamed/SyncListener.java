package unnamed;

/** Hears how a clock sync against each time server goes. */
public interface SyncListener {
    void onStartSync(String host);

    void onSuccess(long offset, long latency);

    void onError(String host, Throwable error);
}
