package unnamed;

/** Where a loaded image's data came from. */
public enum DataSourceType {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
