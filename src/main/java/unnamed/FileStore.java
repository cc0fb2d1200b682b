package unnamed;

import android.content.Context;

/** A private file of the app that JSON payloads are written to. */
public class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
