package unnamed;

import java.util.Objects;

/** Crashlytics report: an exception of an execution, with its type and reason. */
public final class ExceptionInfo {
    public final String type;
    public final String reason;

    public ExceptionInfo(String type, String reason) {
        this.type = type;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExceptionInfo)) {
            return false;
        }
        ExceptionInfo info = (ExceptionInfo) other;
        return Objects.equals(this.type, info.type) && Objects.equals(this.reason, info.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, reason);
    }
}
