/*
 * Sets the image loader's disk cache size, taking the limit from stored preferences, else from
 * manifest meta-data, else a 250 MB default. It also marks the module as configured and records
 * the resolved limit in DiskCacheLimits.
 */
package com.priveno;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import unnamed.DiskCacheLimits;
import unnamed.GlideAppModuleBase;
import unnamed.GlideOptionsBuilder;
import unnamed.ImageLoaderFlags;
import unnamed.SizedDiskCacheFactory;

public final class PriveNoGlideModule extends GlideAppModuleBase {
  @Override
  public void applyOptions(Context context, GlideOptionsBuilder builder) {
    ImageLoaderFlags.moduleConfigured = true;

    // Disk cache limit: stored preference first, then manifest meta-data, else 250 MB.
    SharedPreferences prefs = context
      .getApplicationContext()
      .getSharedPreferences("fast-image-cache-limits", Context.MODE_PRIVATE);
    long maxDiskSizeBytes;

    if (prefs.contains("maxDiskSize")) {
      // Negative values clamp to 0, which later means unbounded, e.g. -5 → 0 → Long.MAX_VALUE.
      maxDiskSizeBytes = Math.max(prefs.getLong("maxDiskSize", 0L), 0L);
    } else {
      Long configuredDiskSizeBytes = null;

      try {
        BaseBundle metaData = context
          .getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
          .metaData;
        Object configuredValue = metaData == null ? null : metaData.get("priveno.MAX_DISK_SIZE");

        // A Number is truncated to long, and a String is trimmed and parsed, e.g. " 104857600 " →
        // 104857600. Other types leave null, and an unparsable string is caught below; both end in
        // the default.
        if (configuredValue instanceof Number) {
          configuredDiskSizeBytes = ((Number) configuredValue).longValue();
        } else if (configuredValue instanceof String) {
          configuredDiskSizeBytes = Long.parseLong(((String) configuredValue).trim());
        }
      } catch (PackageManager.NameNotFoundException | NumberFormatException ignored) {
        // Fall back to the default cache limit.
      }

      // The default is 250 × 1024 × 1024 = 262,144,000 bytes.
      maxDiskSizeBytes = configuredDiskSizeBytes == null ? 250L * 1024L * 1024L : Math.max(configuredDiskSizeBytes, 0L);
    }

    // A limit of 0 means an unbounded disk cache.
    builder.diskCacheFactory = new SizedDiskCacheFactory(context, maxDiskSizeBytes == 0L ? Long.MAX_VALUE : maxDiskSizeBytes);
    // Stores the resolved value, keeping 0 as 0 rather than the Long.MAX_VALUE given to the
    // factory.
    DiskCacheLimits.maxDiskSize = maxDiskSizeBytes;
  }
}
