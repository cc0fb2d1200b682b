package unnamed;

/** Receives a fetcher's data or the reason it failed. */
public interface DataFetcherCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
