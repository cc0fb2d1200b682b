package unnamed;

/** Firestore's gRPC channel (R8 name vj3): d the ready call, a the callback executor. */
public final class vj3 {
    public final hc3 d;
    public final lt a;

    public vj3(hc3 d, lt a) {
        this.d = d;
        this.a = a;
    }
}
