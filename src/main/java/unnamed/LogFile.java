package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;

/** A persistent log file: its path, its lines and its length in bytes. */
public final class LogFile {
   public final String path;

   public LogFile(String path) {
      this.path = path;
   }

   public ArrayList<String> readLines() throws IOException {
      File file = new File(path);
      return file.exists() ? new ArrayList<>(Files.readAllLines(file.toPath(), Charset.defaultCharset())) : new ArrayList<>();
   }

   public long length() {
      return new File(path).length();
   }
}
