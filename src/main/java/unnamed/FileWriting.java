package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class FileWriting {
    private FileWriting() {
    }

    public static void appendText(File file, String text, Charset charset) {
        FilesKt.appendText(file, text, charset);
    }

    /** Writes the text; an IOException passes up unchecked, as from Kotlin. */
    public static void writeTo(OutputStream stream, String text, Charset charset) {
        try {
            stream.write(text.getBytes(charset));
        } catch (IOException e) {
            throw FileWriting.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
