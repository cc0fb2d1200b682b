package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the stored thumbnail of an image URI.
 */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
