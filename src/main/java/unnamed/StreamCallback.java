package unnamed;

/** The observer a Firestore stream hands its messages through; stream is the stream it belongs to. */
public class StreamCallback {
    public final Object stream;

    public StreamCallback(Object stream) {
        this.stream = stream;
    }
}
