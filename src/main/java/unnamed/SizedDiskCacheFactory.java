package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import java.io.File;

/** Makes the disk cache in the app's cache folder, bounded to the given size in bytes. */
public final class SizedDiskCacheFactory {
    public final File directory;
    public final long maxSize;

    public SizedDiskCacheFactory(Context context, long maxSize) {
        this.directory = new File(context.getCacheDir(), "image_manager_disk_cache");
        this.maxSize = maxSize;
    }

    public Glide.DiskCache build() {
        return new Glide.DiskCache(directory, maxSize);
    }
}
