package unnamed;

import com.clevertap.android.sdk.inapp.CTInAppNotification;

/** How an in-app fragment is to be shown: orientation, tablet layout, full screen, close button, flags. */
public final class InAppRenderConfig {
    public final InAppBaseFragment fragment;
    public final CTInAppNotification notification;
    public final int orientation;
    public final boolean tablet;
    public final boolean fullscreen;
    public final boolean closeButton;
    public final int flags;

    InAppRenderConfig(InAppBaseFragment fragment, CTInAppNotification notification, int orientation, boolean tablet, boolean fullscreen, boolean closeButton, int flags) {
        this.fragment = fragment;
        this.notification = notification;
        this.orientation = orientation;
        this.tablet = tablet;
        this.fullscreen = fullscreen;
        this.closeButton = closeButton;
        this.flags = flags;
    }
}
