package unnamed;

/** Fresco's CountingMemoryCache interface: a ValueCache that counts the clients of each entry. */
public interface EntryCache extends ValueCache {
}
