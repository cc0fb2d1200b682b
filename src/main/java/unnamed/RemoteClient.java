package unnamed;

/** The client that CountingMemoryCache's second constructor is given (its other merged role). */
public interface RemoteClient {
}
