// Stand-in for expo-file-system's FileSystemFile: a file that JS holds, by its URI.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemFile extends FileSystemPath {
   public FileSystemFile(Uri uri, int flags) {
      super(uri, flags);
   }
}
