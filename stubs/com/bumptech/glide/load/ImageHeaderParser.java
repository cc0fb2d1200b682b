// Stand-in for Glide's com.bumptech.glide.load.ImageHeaderParser: reads an image's type from its
// first bytes. The project's parser (unnamed.ParserPool) implements it.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
  ImageType getType(InputStream in) throws IOException;

  enum ImageType {
    GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
  }
}
