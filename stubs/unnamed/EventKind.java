// Stand-in for the CleverTap React Native plugin's event names.
package unnamed;

public enum EventKind {
    CLEVERTAP_PROFILE_DID_INITIALIZE("CleverTapProfileDidInitialize"),
    CLEVERTAP_IN_APP_NOTIFICATION_DISMISSED("CleverTapInAppNotificationDismissed"),
    CLEVERTAP_INBOX_DID_INITIALIZE("CleverTapInboxDidInitialize"),
    CLEVERTAP_ON_DISPLAY_UNITS_LOADED("CleverTapDisplayUnitsLoaded"),
    CLEVERTAP_PUSH_NOTIFICATION_CLICKED("CleverTapPushNotificationClicked");

    public final String eventName;

    EventKind(String eventName) {
        this.eventName = eventName;
    }
}
