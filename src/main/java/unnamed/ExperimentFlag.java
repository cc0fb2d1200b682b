package unnamed;

/**
 * An experiment's flag, handed to Dependencies.
 */
public interface ExperimentFlag {
}
