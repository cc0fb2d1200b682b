package unnamed;

/** A task of a gRPC channel. */
public final class ChannelTask {
    public final Channel channel;

    public ChannelTask(Channel channel) {
        this.channel = channel;
    }
}
