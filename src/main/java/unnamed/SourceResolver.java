package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.facebook.react.bridge.ReactApplicationContext;
import com.priveno.PriveNoSource;
import java.util.Map;

/**
 * Turns a JS source into a loadable one: URIs with a scheme stay as they are; a bare name is an
 * app drawable (an empty URI when there is none).
 */
public final class SourceResolver {
    /** Shown for "no image". */
    public static final Drawable EMPTY = new ColorDrawable(Color.TRANSPARENT);

    private SourceResolver() {}

    public static PriveNoSource resolve(Context context, ImageSource source) {
        if (source == null || source.uri == null) return null;
        return new PriveNoSource(resolveUri(context, source.uri), source.headers, source.cache);
    }

    public static PriveNoSource resolve(ReactApplicationContext context, PreloadSourceSpec spec) {
        return new PriveNoSource(resolveUri(context, spec.uri), spec.headers, spec.cache);
    }

    static Uri resolveUri(Context context, String uri) {
        Uri parsed = Uri.parse(uri);
        if (parsed.getScheme() != null) return parsed;
        String name = uri.toLowerCase().replace('-', '_');
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? Uri.EMPTY : Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    /** Request options a source implies: "cacheOnly" never downloads. */
    public static RequestOptions options(Context context, PriveNoSource source, ImageSource image) {
        RequestOptions options = new RequestOptions();
        if (image != null && "cacheOnly".equals(image.cache)) options.onlyRetrieveFromCache(true);
        return options;
    }
}
