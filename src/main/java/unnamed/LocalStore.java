package unnamed;

/** The store that CountingMemoryCache's second constructor is given (its other merged role). */
public interface LocalStore {
}
