/*
 * Supplies an image's bytes as an InputStream, reading a file recorded in
 * DiskCacheManager.recentFiles within the last minute if possible, and otherwise joining or
 * creating a shared CacheEntry keyed by the model. loadData either opens a CacheInputStream on a
 * completed entry or registers a PendingLoad on an unfinished one. cancel removes that
 * registration, re-prioritises or abandons the entry and cancels its call. The entries map and the
 * priority queue are guarded by the DiskCacheManager.entries lock, with each entry's own lock
 * nested inside it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class OkHttpDataFetcher implements DataFetcher<InputStream> {
   /**
    * Last stream handed out; cleanup closes it, and cancel closes it only when it is a
    * CacheInputStream.
    */
   public volatile InputStream stream;
   public final ImageModel model;
   public final OkHttpClient client;
   /**
    * Set in loadData and read by other fetchers' cancel; a lower compareTo result means higher
    * priority.
    */
   public SortKey priority;
   /**
    * Read and written only under the DiskCacheManager.entries lock.
    */
   public CacheEntry entry;
   /**
    * Set first by cancel; loadData checks it under the entries lock, so a cancel that arrives
    * before registration stops the load.
    */
   public volatile boolean cancelled;
   public final boolean forceReload;
   public volatile boolean fromDiskCache;
   public String key;

   public OkHttpDataFetcher(final ImageModel model, final OkHttpClient client, final boolean forceReload) {
      super();
      this.model = model;
      this.client = client;
      this.forceReload = forceReload;
   }

   @Override
   public final Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   @Override
   public final void cleanup() {
      final InputStream stream = this.stream;
      if (stream != null) try {
         stream.close();
      }
      catch (IOException ex) {
      }
   }

   @Override
   public final void cancel() {
      // Set before anything else so a loadData still running either returns early or closes its
      // stream instead of delivering it.
      this.cancelled = true;
      final HashMap entries = DiskCacheManager.entries;
      CacheEntry entry;
      synchronized (entries) {
         entry = this.entry;
      }
      if (entry != null) {
         boolean abandoned;
         synchronized (entries) {
            SortKey bestPriority;
            PendingLoad last;
            synchronized (entry) {
               // Iterating backwards keeps the unvisited indices valid as this fetcher's loads are
               // removed.
               for (int n = entry.pendingLoads.size() - 1; n >= 0; --n) {
                  if (((PendingLoad) entry.pendingLoads.get(n)).fetcher == this) {
                     entry.pendingLoads.remove(n);
                  }
               }
               // An entry is abandoned only while still unfinished and with no loads left waiting
               // on it.
               if (!entry.completed && entry.pendingLoads.isEmpty()) {
                  entry.evict();
                  entry.abandoned = true;
                  abandoned = true;
               }
               else {
                  abandoned = false;
               }
               // find the highest priority among the remaining loads
               final Iterator iterator = entry.pendingLoads.iterator();
               bestPriority = null;
               last = null;
               while (iterator.hasNext()) {
                  last = (PendingLoad) iterator.next();
                  final SortKey loadPriority = last.fetcher.priority;
                  if (bestPriority == null || loadPriority.compareTo(bestPriority) < 0) {
                     bestPriority = loadPriority;
                  }
               }
            }
            // An abandoned entry leaves the queue so it is never processed.
            if (abandoned && entry.queued) {
               DiskCacheManager.queue.remove(entry);
               entry.queued = false;
            }
            else if (entry.queued && bestPriority != null) {
               // The entry is removed before its priority changes and re-added after, since a
               // TreeSet locates elements by their ordering and a changed key would lose it.
               if (bestPriority != entry.priority) {
                  final TreeSet queue = DiskCacheManager.queue;
                  queue.remove(entry);
                  entry.priority = bestPriority;
                  queue.add(entry);
               }
               // If the surviving load wants a different model, the entry takes over that load's
               // model, client and request.
               if (!DiskCacheManager.sameModel(entry.model, last.fetcher.model)) {
                  final OkHttpDataFetcher fetcher = last.fetcher;
                  entry.model = fetcher.model;
                  entry.client = fetcher.client;
                  entry.request = last.request;
               }
            }
         }
         // The call is cancelled outside the entries lock; only the flag and the call read happen
         // under the entry lock.
         if (abandoned) {
            RealCall call;
            synchronized (entry) {
               entry.canceled = true;
               call = entry.call;
            }
            if (call != null) {
               call.cancel();
            }
         }
      }
      final InputStream stream = this.stream;
      // Only a CacheInputStream is closed here; a direct file stream is left for cleanup.
      if (stream instanceof CacheInputStream) {
         try {
            stream.close();
         }
         catch (IOException ex) {}
      }
   }

   @Override
   public final void loadData(final SortKey priority, final DataFetcherCallback dataFetcherCallback) {
      // The recent-file shortcut is skipped for LocalFileModel.
      final String key = DiskCacheManager.getKey(this.model);
      this.key = key;
      this.priority = priority;
      InputStream cacheStream = null;
      File recentFile;
      if (!(this.model instanceof LocalFileModel)) {
         final ConcurrentHashMap recentFiles = DiskCacheManager.recentFiles;
         final CacheFileRecord cacheFileRecord = (CacheFileRecord) recentFiles.get(key);
         if (cacheFileRecord != null) {
            // files written within the last minute are read directly
            if (System.currentTimeMillis() - cacheFileRecord.timestamp <= 60000L) {
               recentFile = cacheFileRecord.file;
            }
            else {
               // The two-argument remove drops the record only if the key still maps to that same
               // record.
               recentFiles.remove(key, cacheFileRecord);
               recentFile = null;
            }
         }
         else {
            recentFile = null;
         }
      }
      else {
         recentFile = null;
      }
      if (recentFile != null) {
         try {
            // If the file cannot be opened, the load falls through to the request path.
            final FileInputStream fileStream = new FileInputStream(recentFile);
            this.fromDiskCache = true;
            this.stream = fileStream;
            dataFetcherCallback.onDataReady(fileStream);
            return;
         }
         catch (IOException ex) {
            // fall back to the network request
         }
      }
      Request request;
      try {
         // A request that cannot be built is reported through onLoadFailed and nothing is queued.
         request = DiskCacheManager.buildRequest(this.model);
      }
      catch (IOException ex) {
         dataFetcherCallback.onLoadFailed(ex);
         return;
      }
      final HashMap entries = DiskCacheManager.entries;
      CacheSession finishedSession;
      boolean schedule;
      synchronized (entries) {
         if (this.cancelled) {
            return;
         }
         CacheEntry entry = (CacheEntry) entries.get(this.key);
         finishedSession = null;
         // A completed entry is replaced by a fresh one unless forceReload is set; when it has no
         // readers, its session is taken here and released after the lock.
         if (entry != null && !this.forceReload) {
            boolean completed;
            synchronized (entry) {
               completed = entry.completed;
            }
            if (completed) {
               synchronized (entry) {
                  finishedSession = entry.readerCount == 0 ? entry.createSession() : null;
                  entry = null;
               }
            }
         }
         if (entry != null) {
            if (entry.queued) {
               // A waiting fetcher with better priority moves the queued entry forward.
               if (this.priority.compareTo(entry.priority) < 0) {
                  final SortKey current = this.priority;
                  final TreeSet queue = DiskCacheManager.queue;
                  queue.remove(entry);
                  entry.priority = current;
                  queue.add(entry);
               }
               // Rescheduling is needed only when a queued entry switches to a different model.
               if (!DiskCacheManager.sameModel(entry.model, this.model)) {
                  entry.model = this.model;
                  entry.client = this.client;
                  entry.request = request;
                  schedule = true;
               }
               else {
                  schedule = false;
               }
            }
            else {
               schedule = false;
            }
         }
         else {
            // A new entry goes into the map and the queue at once, so later fetchers with the same
            // key join it.
            entry = new CacheEntry(this.key, this.model, this.client, request, this.priority);
            entries.put(this.key, entry);
            entry.queued = true;
            DiskCacheManager.queue.add(entry);
            schedule = true;
         }
         this.entry = entry;
         synchronized (entry) {
            // The entry may have completed since the earlier check, so this decides under its lock
            // between reading it now and waiting.
            if (entry.completed) {
               // Counts open readers; the session above is only taken when this is 0.
               ++entry.readerCount;
               cacheStream = new CacheInputStream(entry, entry.dataFile, entry.dataLength);
            }
            else {
               entry.pendingLoads.add(new PendingLoad(this, dataFetcherCallback, request));
            }
         }
      }
      CacheEntry.release(finishedSession);
      if (cacheStream != null) {
         this.stream = cacheStream;
         // A cancel that arrived after registration closes the stream instead of delivering it.
         if (this.cancelled) {
            try {
               cacheStream.close();
            }
            catch (IOException ex) {
            }
         }
         else {
            dataFetcherCallback.onDataReady(cacheStream);
         }
      }
      // The queue is processed only when an entry was newly queued or its model changed.
      if (schedule) {
         DiskCacheManager.processQueue();
      }
   }

   @Override
   public final DataSourceType getDataSource() {
      // Reports the disk cache for a recent-file read or an entry flagged as such, and REMOTE
      // otherwise.
      if (this.fromDiskCache) {
         return DataSourceType.DATA_DISK_CACHE;
      }
      CacheEntry entry;
      synchronized (DiskCacheManager.entries) {
         entry = this.entry;
      }
      if (entry != null && entry.fromDiskCache) {
         return DataSourceType.DATA_DISK_CACHE;
      }
      return DataSourceType.REMOTE;
   }
}
