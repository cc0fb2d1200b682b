package unnamed;

/** A callback of a gRPC subchannel. */
public final class SubchannelCallback {
    public final Subchannel subchannel;

    public SubchannelCallback(Subchannel subchannel) {
        this.subchannel = subchannel;
    }
}
