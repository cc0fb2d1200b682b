// Stand-in for Glide's com.bumptech.glide.Glide, the image library's singleton, with the R8 field
// names the code reads: a engine, b bitmap pool, c memory cache, d context, e array pool. The
// project's own small pipeline (RequestManager in package unnamed) does the loading.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import unnamed.GlideAccess;
import unnamed.PooledArrayCache;

public final class Glide {
  public final Engine a;
  public final BitmapPool b = new BitmapPool();
  public final MemoryCache c = new MemoryCache(32 * 1024 * 1024);
  public final GlideContext d = new GlideContext();
  public final Object e;

  public Glide(DiskCache diskCache, PooledArrayCache arrayPool) {
    this.a = new Engine(new DiskCacheProvider(diskCache));
    this.e = arrayPool;
  }

  public static Glide get(Context context) {
    return GlideAccess.get(context);
  }

  public static final class Engine {
    public final DiskCacheProvider f;

    Engine(DiskCacheProvider provider) {
      this.f = provider;
    }
  }

  public static final class DiskCacheProvider {
    private final DiskCache diskCache;

    DiskCacheProvider(DiskCache diskCache) {
      this.diskCache = diskCache;
    }

    /** getDiskCache */
    public DiskCache a() {
      return diskCache;
    }
  }

  /** Decoded bitmaps by request key, bounded by their byte count. */
  public static final class MemoryCache extends LruCache<String, Bitmap> {
    MemoryCache(int maxBytes) {
      super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
      return value.getAllocationByteCount();
    }

    /** trimToSize */
    public void k(long size) {
      trimToSize((int) Math.min(size, Integer.MAX_VALUE));
    }
  }

  /** Bitmaps are not pooled here, so clearing the pool has nothing to free. */
  public static final class BitmapPool {
    /** clearMemory */
    public void N() {}
  }

  public static final class GlideContext {
    /** getRegistry: the decoders are fixed here, so the registry is this context. */
    public GlideContext b() {
      return this;
    }
  }

  /** Files of source data by key (SHA-256 of the key), bounded by total size, oldest first out. */
  public static final class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
      this.directory = directory;
      this.maxSize = maxSize;
    }

    private File fileFor(String key) {
      try {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        return new File(directory, String.format("%064x", new BigInteger(1, digest)) + ".0");
      } catch (NoSuchAlgorithmException | IOException e) {
        throw new IllegalStateException(e);
      }
    }

    public synchronized File get(String key) {
      File file = fileFor(key);
      return file.isFile() ? file : null;
    }

    public synchronized File put(String key, InputStream data) throws IOException {
      directory.mkdirs();
      File file = fileFor(key);
      File tmp = new File(directory, file.getName() + ".tmp");
      try (FileOutputStream out = new FileOutputStream(tmp)) {
        byte[] buf = new byte[8192];
        for (int n; (n = data.read(buf)) != -1; ) out.write(buf, 0, n);
      }
      if (!tmp.renameTo(file)) throw new IOException("Can't store " + file);
      trim();
      return file;
    }

    private void trim() {
      File[] files = directory.listFiles();
      if (files == null) return;
      Arrays.sort(files, Comparator.comparingLong(File::lastModified));
      long total = 0;
      for (File f : files) total += f.length();
      for (int i = 0; total > maxSize && i < files.length; i++) {
        total -= files[i].length();
        files[i].delete();
      }
    }

    public synchronized void clear() {
      File[] files = directory.listFiles();
      if (files != null) for (File f : files) f.delete();
    }
  }
}
