package unnamed;

/** Firestore's gRPC channel: d the ready call, a the callback executor. */
public final class FirestoreChannel {
    public final ChannelReadyTask d;
    public final ExecutorRef a;

    public FirestoreChannel(ChannelReadyTask d, ExecutorRef a) {
        this.d = d;
        this.a = a;
    }
}
