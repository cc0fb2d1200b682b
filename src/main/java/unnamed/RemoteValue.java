package unnamed;

/** A cached value that must be fetched from the network to be refreshed. */
public class RemoteValue extends CachedValue {
}
