package unnamed;

import com.clevertap.android.sdk.inapp.CTInAppNotification;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * A custom template being presented: its name, its arguments by name, the SDK's file store, its
 * notification, the logger and the weakly held action handler.
 */
public class TemplateContext {
    public final String templateName;
    public final LinkedHashMap arguments;
    public final FileLookup fileStore;
    public final CTInAppNotification notification;
    public final CleverTapLogger logger;
    public final WeakReference listenerRef;

    public TemplateContext(String templateName, LinkedHashMap arguments, FileLookup fileStore,
            CTInAppNotification notification, CleverTapLogger logger, TemplateActionHandler handler) {
        this.templateName = templateName;
        this.arguments = arguments;
        this.fileStore = fileStore;
        this.notification = notification;
        this.logger = logger;
        this.listenerRef = new WeakReference<>(handler);
    }
}
