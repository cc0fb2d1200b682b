package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Finds the media store thumbnail of a content URI. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
