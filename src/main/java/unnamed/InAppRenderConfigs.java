package unnamed;

import com.clevertap.android.sdk.inapp.CTInAppNotification;

public final class InAppRenderConfigs {
    private InAppRenderConfigs() {
    }

    public static InAppRenderConfig create(InAppBaseFragment fragment, CTInAppNotification notification, int orientation, boolean tablet, boolean fullscreen, boolean closeButton, int flags) {
        return new InAppRenderConfig(fragment, notification, orientation, tablet, fullscreen, closeButton, flags);
    }
}
