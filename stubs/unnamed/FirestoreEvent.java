// Stand-in for React Native Firebase's Firestore event: name, body, app name, database id, listener id.
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class FirestoreEvent {
    public final String eventName;
    public final WritableMap body;
    public final String appName;
    public final String databaseId;
    public final int listenerId;

    public FirestoreEvent(String eventName, WritableMap body, String appName, String databaseId, int listenerId) {
        this.eventName = eventName;
        this.body = body;
        this.appName = appName;
        this.databaseId = databaseId;
        this.listenerId = listenerId;
    }
}
