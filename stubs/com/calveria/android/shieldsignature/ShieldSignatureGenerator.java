package com.calveria.android.shieldsignature;

/**
 * Stand-in for the signature library's NTP clock: no time server is reachable here, so the time is the
 * device's own (isNTP false).
 */
public final class ShieldSignatureGenerator {
    public static final class NtpTime {
        private final boolean ntp;
        private final long timestamp;

        NtpTime(boolean ntp, long timestamp) {
            this.ntp = ntp;
            this.timestamp = timestamp;
        }

        public boolean isNTP() {
            return ntp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    private ShieldSignatureGenerator() {
    }

    public static NtpTime getNTPTime() {
        return new NtpTime(false, System.currentTimeMillis());
    }
}
