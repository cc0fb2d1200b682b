package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.util.Collections;
import java.util.List;

/** The image header parsers, tried in order: here one that reads the formats' magic bytes. */
public final class ParserPool {
    public List<ImageHeaderParser> get() {
        return Collections.singletonList(in -> ImageHeaders.typeOf(ImageHeaders.read(in, 32)));
    }
}
