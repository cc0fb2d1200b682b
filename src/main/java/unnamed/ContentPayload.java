/*
 * Read-only view of a clip with its source and flags, plus a ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getWrapped();
}
