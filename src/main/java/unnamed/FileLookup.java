package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;

/**
 * The SDK's file store: files by (url or path, category). DEFAULT is the lookup mode that reads
 * what is stored; fetch gives null for what is not.
 */
public class FileLookup {
    public static final FileLookup DEFAULT = new FileLookup();
    private final Map<Pair, File> files = new HashMap<>();

    public synchronized void put(String path, ImageCategory category, File file) {
        files.put(new Pair<>(path, category), file);
    }

    public synchronized Object fetch(Pair key, FileLookup mode) {
        return files.get(key);
    }
}
