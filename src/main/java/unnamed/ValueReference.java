package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fresco's CloseableReference: a handle on a value, which clone shares. A handle can't be read
 * after its first close; when the last handle is closed, the value goes to its releaser.
 */
public final class ValueReference implements Closeable {
    /** Fresco's ResourceReleaser. */
    public interface Releaser {
        void release(Object value);
    }

    /** Fresco's leak handler, which this handle takes but never needs. */
    public interface LeakHandler {
    }

    public static final LeakHandler defaultHandler = new LeakHandler() {
    };

    public final Object value;
    public final Releaser releaser;
    public final AtomicInteger openHandles;
    public boolean closed;

    public ValueReference(Object value, Releaser releaser) {
        this(value, releaser, new AtomicInteger(1));
    }

    private ValueReference(Object value, Releaser releaser, AtomicInteger openHandles) {
        this.value = value;
        this.releaser = releaser;
        this.openHandles = openHandles;
    }

    /** Another handle on the same value, closed on its own. */
    @Override
    public synchronized ValueReference clone() {
        Checks.checkState(!this.closed);
        this.openHandles.incrementAndGet();
        return new ValueReference(this.value, this.releaser, this.openHandles);
    }

    /** A handle on value, or null for a null value. */
    public static ValueReference of(Object value, Releaser releaser, LeakHandler leakHandler) {
        return value == null ? null : new ValueReference(value, releaser);
    }

    public synchronized Object get() {
        Checks.checkState(!this.closed);
        return this.value;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        if (this.openHandles.decrementAndGet() == 0) {
            this.releaser.release(this.value);
        }
    }

    public static void closeSafely(ValueReference ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
