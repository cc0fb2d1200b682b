/*
 * Classifies MIME type strings: fromMimeType maps them to sharing content types, while isAudio and
 * isText test for audio and text tracks.
 */
package unnamed;

import expo.modules.sharing.ContentType;

public final class MimeTypes {
    public static ContentType fromMimeType(String mimeType) {
        // HTML types are tested first, so "text/html" becomes Website rather than Text. They use
        // TextMatching.contains instead of a prefix test. A type that matches none of the checks
        // becomes File.
        if (TextMatching.contains(mimeType, "text/html", false, 2) || TextMatching.contains(mimeType, "application/xhtml+xml", false, 2)) {
            return ContentType.Website;
        }
        if (StringChecks.startsWith(2, mimeType, "image/", false)) {
            return ContentType.Image;
        }
        if (StringChecks.startsWith(2, mimeType, "video/", false)) {
            return ContentType.Video;
        }
        if (StringChecks.startsWith(2, mimeType, "audio/", false)) {
            return ContentType.Audio;
        }
        return StringChecks.startsWith(2, mimeType, "text/", false) ? ContentType.Text : ContentType.File;
    }

    public static boolean isAudio(String mimeType) {
        // A null type returns false rather than throwing.
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /** Text tracks: text/* and the subtitle and caption formats carried as application/*. */
    public static boolean isText(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || TEXT_APPLICATION_TYPES.contains(mimeType));
    }

    /**
     * Matched by exact string only, so a value with parameters appended is not found in this set.
     */
    private static final java.util.Set<String> TEXT_APPLICATION_TYPES = new java.util.HashSet<>(java.util.Arrays.asList(
            "application/x-subrip", "application/ttml+xml", "application/x-mp4-vtt", "application/cea-608",
            "application/cea-708", "application/x-quicktime-tx3g", "application/x-media3-cues"));
}
