/*
 * Runs a coroutine body that raises one of two counters on the repository's current SyncRow,
 * chosen by tag: tag 0 raises primaryCount and any other tag raises secondaryCount. When there is
 * a row, each run bumps the field on the in-memory row. It then issues the matching pooled
 * statement, bound to the row's UUID, inside a database transaction. invoke builds a fresh
 * instance through create and starts it with Unit, so the tag and repository carry over to every
 * run.
 */
package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tag;
    public final DatabaseHolder repository;

    public SuspendTaskLambda(DatabaseHolder repository, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any tag other than 0 becomes 1 here, so a lambda built with tag 5 produces copies tagged
        // 1, and those still take the secondary branch.
        switch (tag) {
            case 0:
                return new SuspendTaskLambda(repository, continuation, 0);
            default:
                return new SuspendTaskLambda(repository, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (tag) {
            case 0:
                Continuation continuation = (Continuation) p2;
                return ((SuspendTaskLambda) create((CoroutineScope) p1, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation complete = (Continuation) p2;
                return ((SuspendTaskLambda) create((CoroutineScope) p1, complete)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (tag) {
            case 0: {
                // Rethrows if the resumed value carries a failure, before the repository is
                // touched.
                ResultKt.throwOnFailure(value);
                SyncRow row = repository.currentRow();
                Unit unit;
                // When there is no current row, nothing is written and Unit is returned.
                if (row == null) {
                    unit = Unit.INSTANCE;
                } else {
                    DatabaseAccess access = repository.appDatabase.syncRowDao();
                    access.getClass();

                    UUID uuid = row.id;
                    int count = row.primaryCount;
                    // The in-memory count is raised before the write, so it stays raised if the
                    // update throws.
                    row.primaryCount = count + 1;

                    // Persist the incremented counter for this row's id
                    SqlDatabase db = access.database;
                    // Called before a statement is taken from the pool, so a failing check leaves
                    // the pool untouched.
                    db.assertNotSuspendingTransaction();
                    StatementPool pool = access.incrementPrimaryStatement;
                    SqlStatement statement = pool.acquire();
                    Converters converters = access.converters;
                    converters.getClass();
                    byte[] bytes = UuidBytes.toBytes(uuid);
                    // The statement receives only the UUID bytes at index 1, not the new count
                    // value.
                    statement.bindBlob(1, bytes);
                    // The outer finally returns the statement to the pool even when
                    // beginTransaction or the update throws.
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdate();
                            db.setTransactionSuccessful();
                        } finally {
                            // endTransaction runs in finally, so a failed update still closes the
                            // transaction.
                            db.endTransaction();
                        }
                    } finally {
                        pool.release(statement);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            // Mirrors tag 0 but targets secondaryCount and incrementSecondaryStatement.
            default: {
                ResultKt.throwOnFailure(value);
                SyncRow row = repository.currentRow();
                Unit unit;
                if (row == null) {
                    unit = Unit.INSTANCE;
                } else {
                    DatabaseAccess access = repository.appDatabase.syncRowDao();
                    access.getClass();

                    UUID uuid = row.id;
                    int count = row.secondaryCount;
                    row.secondaryCount = count + 1;

                    SqlDatabase db = access.database;
                    db.assertNotSuspendingTransaction();
                    StatementPool pool = access.incrementSecondaryStatement;
                    SqlStatement statement = pool.acquire();
                    Converters converters = access.converters;
                    converters.getClass();
                    byte[] bytes = UuidBytes.toBytes(uuid);
                    statement.bindBlob(1, bytes);
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdate();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        pool.release(statement);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
