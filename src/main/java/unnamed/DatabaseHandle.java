package unnamed;

/**
 * A database connection whose transactions are reported to an observer.
 */
public final class DatabaseHandle {
    public final Observer observer;

    public DatabaseHandle(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void onTransactionBegin();

        void onTransactionCommitted();
    }
}
