package unnamed;

/** Fetches a model's data: loadData delivers it to the callback; cancel and cleanup end the fetch. */
public interface DataFetcher<T> {
    void loadData(SortKey priority, DataFetcherCallback callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSourceType getDataSource();
}
