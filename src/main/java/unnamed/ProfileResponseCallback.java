package unnamed;

import java.util.Map;

/** Told the server's answer to a queued profile event; carries the map of the changes sent. */
public class ProfileResponseCallback {
    public final Map changes;

    public ProfileResponseCallback(Map changes) {
        this.changes = changes;
    }
}
