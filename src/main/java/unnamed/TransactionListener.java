/*
 * Forwards SQLite transaction begin and commit notifications to the observer of the wrapped
 * database handle; rollbacks are not forwarded, so the observer sees a begin with no matching
 * commit when a transaction rolls back.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionListener implements SQLiteTransactionListener {
    public final DatabaseHandle database;

    public TransactionListener(DatabaseHandle database) {
        this.database = database;
    }

    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onBegin() {
        this.database.observer.onTransactionBegin();
    }

    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onCommit() {
        this.database.observer.onTransactionCommitted();
    }

    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onRollback() {
    }
}
