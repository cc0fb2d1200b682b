package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * A file that may open a descriptor, and its length when no descriptor tells it.
 */
public interface FileSource {
    ParcelFileDescriptor openDescriptor(String mode) throws java.io.IOException;

    long length();
}
