package unnamed;

import android.os.Bundle;
import com.clevertap.android.sdk.inapp.CTInAppAction;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import java.util.HashMap;

/** Carries out an action that a custom template triggers. */
public interface TemplateActionHandler {
    void handleAction(CTInAppNotification notification, CTInAppAction action, String name, Bundle extras, HashMap params);
}
