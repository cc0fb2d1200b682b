package com.calveria.android;

/**
 * The app's settings for the SDK. The backend's address is not part of it: it comes from the SDK's prefs
 * ("endpoint", "version"), see README.
 */
public final class ShieldConfig {
    /** The backend environment; its value tells a stored config of another environment apart. */
    public enum Environment {
        PROD("prod"), DEV("dev");

        private final String value;

        Environment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String siteId;
    private final String secretKey;
    private final String partnerId;
    private final Environment environment;

    public ShieldConfig(String siteId, String secretKey, String partnerId, Environment environment) {
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.partnerId = partnerId == null ? "" : partnerId;
        this.environment = environment;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
