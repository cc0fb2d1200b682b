package unnamed;

import java.util.Objects;

/** Crashlytics report: the signal of a native crash. */
public final class SignalInfo {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignalInfo)) {
            return false;
        }
        SignalInfo info = (SignalInfo) other;
        return Objects.equals(this.name, info.name) && Objects.equals(this.code, info.code) && this.address == info.address;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, address);
    }
}
