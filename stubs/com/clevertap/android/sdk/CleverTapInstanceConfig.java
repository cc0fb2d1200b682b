// Stand-in for the messaging SDK's account config (com.clevertap.android.sdk.CleverTapInstanceConfig)
// under its R8 names: a is the account id, c() the account's logger.
package com.clevertap.android.sdk;

import unnamed.CleverTapLogger;

public class CleverTapInstanceConfig {
    public final String a;
    private final CleverTapLogger logger = new CleverTapLogger();

    public CleverTapInstanceConfig(String accountId) {
        this.a = accountId;
    }

    public CleverTapLogger c() {
        return logger;
    }
}
