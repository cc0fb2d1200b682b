package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * A document inside a granted document tree (DocumentFile's tree document), below its parent.
 */
public final class TreeDocument {
    public final TreeDocument parent;
    public final Context context;
    public final Uri uri;

    public TreeDocument(TreeDocument parent, Context context, Uri uri) {
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }
}
