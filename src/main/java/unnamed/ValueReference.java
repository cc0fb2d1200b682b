package unnamed;

import java.io.Closeable;

/**
 * Fresco's CloseableReference: a handle on a value. The first close hands the value to its
 * releaser; the value can't be read after that.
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
    public boolean closed;

    public ValueReference(Object value, Releaser releaser) {
        this.value = value;
        this.releaser = releaser;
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
        this.releaser.release(this.value);
    }

    public static void closeSafely(ValueReference ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
