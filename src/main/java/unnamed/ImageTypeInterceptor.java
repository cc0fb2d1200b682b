package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.priveno.PriveNoOkHttpProgressGlideModule;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Drops responses whose Content-Type claims an image but whose bytes do not look like one. Failed
 * and non-image responses pass through unchanged.
 */
public final class ImageTypeInterceptor implements Interceptor {
    public final ParserPool typeParserPool;
    public final ArrayPool byteArrayPool;

    public ImageTypeInterceptor(ParserPool typeParserPool, ArrayPool byteArrayPool) {
        this.typeParserPool = typeParserPool;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            MediaType contentType;
            if (body == null) {
                contentType = null;
            } else {
                contentType = body.contentType();
            }

            // Only successful responses with an image content type are checked
            if (response.isSuccessful() && contentType != null && PriveNoOkHttpProgressGlideModule.a(contentType)) {
                // Read the header from a peeked copy to detect the image type
                ImageType imageType;
                // At most 65536 bytes (64 KiB) are given to the header parser.
                try (InputStream in = response.peekBody(65536L).byteStream()) {
                    imageType = ImageHeaders.getImageType(typeParserPool.get(), in, byteArrayPool);
                }

                // Header unknown: fall back to a magic-bytes check on a small peek
                if (imageType == ImageType.UNKNOWN) {
                    // Only the first 1024 bytes are checked for a signature.
                    byte[] head = response.peekBody(1024L).bytes();
                    if (!ImageSignatures.matches(head.length, head)) {
                        // Not an image by signatures -> filter it out.
                        response.close();
                        Logs.warn("Not an image (Content-Type: ", contentType, ")");
                        // OkHttp takes no null response, so the call fails instead.
                        throw new IOException("Not an image (Content-Type: " + contentType + ")");
                    }
                }
            }

            return response;
        } catch (Throwable e) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
