package unnamed;

/** Image signatures the header parsers don't name: BMP, ICO, HEIF family, SVG, and theirs. */
public final class ImageSignatures {
    private ImageSignatures() {}

    public static boolean matches(int length, byte[] head) {
        byte[] h = java.util.Arrays.copyOf(head, length);
        if (ImageHeaders.typeOf(h) != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) return true;
        if (ImageHeaders.startsWith(h, 0, "BM") || ImageHeaders.startsWith(h, 0, "\0\0\1\0")) return true;
        if (ImageHeaders.startsWith(h, 4, "ftyp")) return true;
        String text = new String(h, java.nio.charset.StandardCharsets.ISO_8859_1).trim();
        return text.startsWith("<svg") || text.startsWith("<?xml") && text.contains("<svg");
    }
}
