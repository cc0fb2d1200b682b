/*
 * Three violation modes, each carrying a lowercase label, where isWarn is true only for WARN.
 */
package unnamed;

public enum ViolationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");
    
    public final String label;

    ViolationMode(String label) {
        this.label = label;
    }

    public final boolean isWarn() {
        return this == WARN;
    }
}
