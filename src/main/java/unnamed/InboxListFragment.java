package unnamed;

import android.app.Activity;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import java.lang.ref.WeakReference;

/** The inbox list: its activity (r(), as R8 names getActivity) and the listener told about shown messages. */
public class InboxListFragment {
    public final WeakReference listenerRef;
    private final Activity activity;

    public InboxListFragment(Activity activity, CTInboxActivity listener) {
        this.activity = activity;
        this.listenerRef = new WeakReference<>(listener);
    }

    public Activity r() {
        return activity;
    }
}
