package unnamed;

import android.os.Looper;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * The shared downloads of OkHttpDataFetcher: entries by key, the queue ordered by priority, the
 * worker that runs at most MAX_RUNNING downloads, and the files finished in the last minute.
 */
public final class DiskCacheManager {
    public static final int MAX_RUNNING = 4;
    public static final HashMap entries = new HashMap();
    public static final TreeSet queue = new TreeSet();
    public static final ConcurrentHashMap recentFiles = new ConcurrentHashMap();
    public static volatile File directory;
    public static int running;
    private static final ExecutorService worker = Executors.newCachedThreadPool();

    private DiskCacheManager() {}

    /** Disk and network work belong off the main thread; there it is only logged. */
    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("DiskCacheManager", "Disk cache work on the main thread");
        }
    }

    public static String getKey(ImageModel model) {
        return model.getCacheKey();
    }

    public static boolean sameModel(ImageModel a, ImageModel b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Request buildRequest(ImageModel model) throws IOException {
        try {
            Request.Builder builder = new Request.Builder().url(model.toStringUrl());
            for (Map.Entry<String, String> header : model.headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            return builder.build();
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid URL: " + model.toStringUrl(), e);
        }
    }

    /** Starts queued downloads, best priority first, while fewer than MAX_RUNNING run. */
    public static void processQueue() {
        synchronized (entries) {
            while (running < MAX_RUNNING && !queue.isEmpty()) {
                CacheEntry entry = (CacheEntry) queue.pollFirst();
                entry.queued = false;
                running++;
                worker.execute(() -> download(entry));
            }
        }
    }

    static void download(CacheEntry entry) {
        ArrayList<PendingLoad> waiting;
        try {
            RealCall call;
            synchronized (entry) {
                if (entry.canceled) return;
                call = (RealCall) entry.client.newCall(entry.request);
                entry.call = call;
            }
            File dir = directory != null ? directory : new File(System.getProperty("java.io.tmpdir"));
            dir.mkdirs();
            File file = File.createTempFile("download", ".bin", dir);
            long length = 0;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("Request failed with status code: " + response.code());
                }
                entry.fromDiskCache = response.networkResponse() == null;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; length += n) out.write(buf, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            recentFiles.put(entry.key, new CacheFileRecord(file, System.currentTimeMillis()));
            synchronized (entry) {
                entry.dataFile = file;
                entry.dataLength = length;
                entry.completed = true;
                waiting = new ArrayList<>(entry.pendingLoads);
                entry.pendingLoads.clear();
                entry.readerCount += waiting.size();
            }
            for (PendingLoad load : waiting) {
                load.fetcher.stream = new CacheInputStream(entry, file, length);
                load.callback.onDataReady(load.fetcher.stream);
            }
        } catch (IOException e) {
            synchronized (entries) {
                entry.evict();
                synchronized (entry) {
                    waiting = new ArrayList<>(entry.pendingLoads);
                    entry.pendingLoads.clear();
                }
            }
            for (PendingLoad load : waiting) load.callback.onLoadFailed(e);
        } finally {
            synchronized (entries) {
                running--;
            }
            processQueue();
        }
    }
}
