package com.priveno;

import android.net.Uri;
import java.util.Map;
import unnamed.CacheKeyUrl;
import unnamed.ImageModel;
import unnamed.ModelHolder;

/**
 * A resolved source: its URI, headers and cache policy ("web" goes through the HTTP web cache,
 * "memory" is also kept decoded in memory, otherwise the data is kept in the disk cache).
 */
public final class PriveNoSource {
  /** Remote images are stored in the disk cache under this prefix and their URI. */
  public static final String KEY_PREFIX = "fast-image-cache-key:";

  private final Uri uri;
  private final Map<String, String> headers;
  private final String cache;

  public PriveNoSource(Uri uri, Map headers, String cache) {
    this.uri = uri;
    this.headers = headers;
    this.cache = cache;
  }

  public Uri getUri() {
    return uri;
  }

  public boolean isRemote() {
    String scheme = uri.getScheme();
    return "http".equals(scheme) || "https".equals(scheme);
  }

  public boolean isWebCache() {
    return "web".equals(cache);
  }

  public boolean isMemoryCache() {
    return "memory".equals(cache);
  }

  /** The model a download uses: keyed in the disk cache, or fetched through the web cache. */
  public ImageModel getGlideUrl() {
    return isWebCache()
        ? new ImageModel(uri.toString(), headers, true)
        : new CacheKeyUrl(KEY_PREFIX + uri, headers, uri.toString());
  }

  /** What a request loads: remote sources through their model, others by URI. */
  public Object getSourceForLoad() {
    return isRemote() ? new ModelHolder(getGlideUrl()) : uri;
  }
}
