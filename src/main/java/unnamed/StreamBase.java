package unnamed;

/** A Firestore stream: the first message it receives is handled apart from the ones after it. */
public abstract class StreamBase {
    public abstract void handleFirstMessage(Object message);

    public abstract void handleNextMessage(Object message);
}
