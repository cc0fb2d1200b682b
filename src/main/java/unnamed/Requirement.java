package unnamed;

/**
 * A condition of a list of requirements.
 */
public interface Requirement {
    boolean isMet();
}
