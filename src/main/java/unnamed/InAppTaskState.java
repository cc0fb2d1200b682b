package unnamed;

import com.clevertap.android.sdk.inapp.CTInAppNotification;
import java.util.ArrayList;
import java.util.List;

/**
 * What an in-app task works with: the manager, the log (referrer is the context it logs to), the
 * app's templates and what was shown, in order.
 */
public class InAppTaskState {
    public ReferrerContext referrer;
    public final InAppManager manager;
    public final CleverTapLogger logger = new CleverTapLogger();
    public final String tag;
    public final TemplateMap templates;
    public final List<String> shown = new ArrayList<>();

    public InAppTaskState(InAppManager manager, String tag, TemplateMap templates) {
        this.manager = manager;
        this.tag = tag;
        this.templates = templates;
    }

    public synchronized void showTemplate(CTInAppNotification notification) {
        shown.add("template " + notification.u.a);
    }

    public synchronized void showNotification(CTInAppNotification notification) {
        shown.add("notification " + notification.title);
    }
}
