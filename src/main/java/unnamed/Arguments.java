package unnamed;

/**
 * The object arguments of a Compose change-list operation, by index.
 */
public final class Arguments {
    private final Object[] values;

    public Arguments(Object... values) {
        this.values = values;
    }

    public Object get(int index) {
        return values[index];
    }
}
