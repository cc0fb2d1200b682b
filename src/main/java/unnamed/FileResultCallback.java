package unnamed;

import java.io.File;

/** Receives a loaded file, or null and the error message. */
public interface FileResultCallback {
    void onResult(File file, String error);
}
