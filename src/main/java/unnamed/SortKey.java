package unnamed;

/** The priority of a load; a smaller value runs first. */
public enum SortKey {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
