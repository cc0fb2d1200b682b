package unnamed;

/**
 * One log record of a logging backend; its text is what toString gives.
 */
public class LogEntry {
    public final String message;

    public LogEntry(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
