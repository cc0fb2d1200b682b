package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

/** Loads an in-app message's image from a file. */
public class ImageLoader {
    public Bitmap load(String path) {
        return path == null || !new File(path).exists() ? null : BitmapFactory.decodeFile(path);
    }
}
