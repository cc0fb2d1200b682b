/*
 * A final fingerprint collector that forwards its six dependencies unchanged to
 * FingerprintCollector and overrides only buildItems, where it adds a null check before handing
 * the work back to the parent.
 */
package com.calveria.android.context;

import android.content.Context;

import com.calveria.android.ShieldConfig;
import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.CipherHelper;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.telephony.ConfigHolder;

import java.util.List;

public final class ContextCollector2 extends FingerprintCollector {

    public ContextCollector2(Context context, ShieldConfig moveForwardBtn, LabeledStamp currentAttempt, NativeUtils getCollectors, CipherHelper getDB, ConfigHolder saveConfig) {
        super(context, moveForwardBtn, currentAttempt, getCollectors, getDB, saveConfig);
    }

    @Override
    public final List<CollectionTask> buildItems(ErrorData errorData) {
        // getClass() throws NullPointerException on a null errorData, so the failure happens here
        // rather than somewhere inside the parent's item building.
        errorData.getClass();
        return super.buildItems(errorData);
    }
}
