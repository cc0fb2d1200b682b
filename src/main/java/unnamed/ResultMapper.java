package unnamed;

/** Maps one SQLite query result (a Cursor, or null when there is no row) to a value. */
public interface ResultMapper {
    Object apply(Object cursor);
}
