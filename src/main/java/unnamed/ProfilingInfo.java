package unnamed;

import java.util.Objects;

/** Crashlytics report: the profiling result attached to an execution. */
public final class ProfilingInfo {
    public final String tag;
    public final String path;

    public ProfilingInfo(String tag, String path) {
        this.tag = tag;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfilingInfo)) {
            return false;
        }
        ProfilingInfo info = (ProfilingInfo) other;
        return Objects.equals(this.tag, info.tag) && Objects.equals(this.path, info.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, path);
    }
}
