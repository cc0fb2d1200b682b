package unnamed;

/** Supplies a value (a flag's current value, or a feature's flags object). */
public interface FlagSupplier {
    Object get();
}
