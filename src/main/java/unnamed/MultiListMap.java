package unnamed;

/** Guava's ListMultimap marker: a multimap whose values of one key form a list. */
public interface MultiListMap {
}
