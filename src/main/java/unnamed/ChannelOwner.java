package unnamed;

/**
 * Owns the channel that collectors send into.
 */
public interface ChannelOwner {
    Object channel();
}
