package unnamed;

import com.clevertap.android.sdk.inapp.CTInAppNotification;
import java.util.LinkedHashMap;

/** The context of a template that can trigger actions (an action template rather than a function). */
public class ActionTemplateContext extends TemplateContext {
    public ActionTemplateContext(String templateName, LinkedHashMap arguments, FileLookup fileStore,
            CTInAppNotification notification, CleverTapLogger logger, TemplateActionHandler handler) {
        super(templateName, arguments, fileStore, notification, logger, handler);
    }
}
