package unnamed;

import java.io.File;
import java.util.ArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

/**
 * One shared download by key: the fetchers waiting for it, its place in the queue, and once
 * completed the file its readers stream from.
 */
public final class CacheEntry implements Comparable<CacheEntry> {
    private static long counter;

    public final String key;
    public final long sequence;
    public ImageModel model;
    public OkHttpClient client;
    public Request request;
    public SortKey priority;
    public final ArrayList pendingLoads = new ArrayList();
    public boolean queued;
    public boolean completed;
    public boolean abandoned;
    public boolean canceled;
    public boolean fromDiskCache;
    public RealCall call;
    public int readerCount;
    public File dataFile;
    public long dataLength;

    public CacheEntry(String key, ImageModel model, OkHttpClient client, Request request, SortKey priority) {
        this.key = key;
        this.model = model;
        this.client = client;
        this.request = request;
        this.priority = priority;
        synchronized (CacheEntry.class) {
            this.sequence = counter++;
        }
    }

    /** Takes this entry out of the shared map (the caller holds the map's lock). */
    public void evict() {
        if (DiskCacheManager.entries.get(key) == this) {
            DiskCacheManager.entries.remove(key);
        }
    }

    /** Gives up this finished entry: it leaves the map, and its file goes with the session. */
    public CacheSession createSession() {
        evict();
        return dataFile == null ? null : new CacheSession(dataFile);
    }

    public static void release(CacheSession session) {
        if (session != null) {
            session.file.delete();
        }
    }

    @Override
    public int compareTo(CacheEntry other) {
        int byPriority = priority.compareTo(other.priority);
        return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }
}
