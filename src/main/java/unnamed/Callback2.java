package unnamed;

/** Fresco's DataSubscriber: told of a source's new result, its failure or its cancellation. */
public interface Callback2 {
    void onNewResult(ResultSource source);

    void onFailure(ResultSource source);

    void onCancellation(ResultSource source);
}
