package unnamed;

import expo.modules.sharing.ContentType;

public final class MimeTypes {
    public static ContentType fromMimeType(String mimeType) {
        if (TextMatching.contains(mimeType, "text/html", false, 2) || TextMatching.contains(mimeType, "application/xhtml+xml", false, 2)) {
            return ContentType.Website;
        }
        if (TextPrefixes.startsWith(2, mimeType, "image/", false)) {
            return ContentType.Image;
        }
        if (TextPrefixes.startsWith(2, mimeType, "video/", false)) {
            return ContentType.Video;
        }
        if (TextPrefixes.startsWith(2, mimeType, "audio/", false)) {
            return ContentType.Audio;
        }
        return TextPrefixes.startsWith(2, mimeType, "text/", false) ? ContentType.Text : ContentType.File;
    }
}
