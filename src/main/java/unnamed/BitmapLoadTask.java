package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Media3's DataSourceBitmapLoader settings: where the bytes come from, the sample size to decode
 * with, and whether the bitmap is made shared (API 31 and later).
 */
public final class BitmapLoadTask {
    public final DataSource.Factory source;
    public final int sampleSize;
    public final boolean shared;

    public BitmapLoadTask(DataSource.Factory source, int sampleSize, boolean shared) {
        this.source = source;
        this.sampleSize = sampleSize;
        this.shared = shared;
    }
}
