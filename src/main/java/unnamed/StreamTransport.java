package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * gRPC client transport starting up: its lock, stream limit and pending streams, and the reader
 * task that it starts on its executor.
 */
public final class StreamTransport {
    public final Object lock = new Object();
    public final List pendingStreams = new ArrayList();
    public int maxConcurrentStreams;
    public final Executor executor;
    public final Runnable readerTask;

    public StreamTransport(Executor executor, Runnable readerTask) {
        this.executor = executor;
        this.readerTask = readerTask;
    }
}
