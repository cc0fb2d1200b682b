package unnamed;

import com.google.firebase.Timestamp;

/** A cached value with its last result, source and time. */
public class CachedValue {
    public RemoteProfileResult result;
    public FetchSource source;
    public Timestamp updated;

    public void update(RemoteProfileResult result, FetchSource source, Timestamp updated) {
        this.result = result;
        this.source = source;
        this.updated = updated;
    }
}
