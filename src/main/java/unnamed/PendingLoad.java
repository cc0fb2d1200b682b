package unnamed;

import okhttp3.Request;

/** A fetcher waiting on a shared download, with the callback its stream goes to. */
public final class PendingLoad {
    public final OkHttpDataFetcher fetcher;
    public final DataFetcherCallback callback;
    public final Request request;

    public PendingLoad(OkHttpDataFetcher fetcher, DataFetcherCallback callback, Request request) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.request = request;
    }
}
