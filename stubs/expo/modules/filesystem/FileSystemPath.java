// Stand-in for expo-file-system's FileSystemPath: a file or directory that JS holds, by its URI.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemPath {
   public final Uri uri;
   public final int flags;

   public FileSystemPath(Uri uri, int flags) {
      this.uri = uri;
      this.flags = flags;
   }
}
