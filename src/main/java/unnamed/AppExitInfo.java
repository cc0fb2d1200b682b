package unnamed;

import java.util.Objects;

/** Crashlytics report: the ApplicationExitInfo of the previous process. */
public final class AppExitInfo {
    public final String processName;
    public final int reasonCode;
    public final long timestamp;

    public AppExitInfo(String processName, int reasonCode, long timestamp) {
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppExitInfo)) {
            return false;
        }
        AppExitInfo info = (AppExitInfo) other;
        return Objects.equals(this.processName, info.processName) && this.reasonCode == info.reasonCode && this.timestamp == info.timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(processName, reasonCode, timestamp);
    }
}
