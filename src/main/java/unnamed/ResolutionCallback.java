package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle callback that resolves Play services connection failures for its activity: the
 * pending failure is resolved while started; subclasses hear when it is cleared or failed.
 */
public abstract class ResolutionCallback implements DialogInterface.OnCancelListener {
    public boolean started;
    public final LifecycleFragment mLifecycleFragment;
    public final GoogleApiAvailability apiAvailability;
    public final AtomicReference<PendingFailure> pendingFailure = new AtomicReference<>();

    protected ResolutionCallback(LifecycleFragment fragment, GoogleApiAvailability apiAvailability) {
        this.mLifecycleFragment = fragment;
        this.apiAvailability = apiAvailability;
    }

    public Activity getActivity() {
        return this.mLifecycleFragment.getLifecycleActivity();
    }

    public abstract void onResolutionCleared();

    public abstract void onResolutionFailed(com.google.android.gms.common.ConnectionResult result, int clientId);
}
