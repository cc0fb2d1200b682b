package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled SQL statement with positional arguments.
 */
public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
