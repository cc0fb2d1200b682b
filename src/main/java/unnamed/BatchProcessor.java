package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Collects items and hands them on in one batch when flushed. */
public class BatchProcessor {
    public final List pending = new ArrayList();
    private final Consumer<List> sink;

    public BatchProcessor(Consumer<List> sink) {
        this.sink = sink;
    }

    public void flush() {
        List batch = new ArrayList(pending);
        pending.clear();
        sink.accept(batch);
    }
}
