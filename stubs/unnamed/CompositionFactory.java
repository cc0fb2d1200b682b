// Stand-in for Lottie's LottieCompositionFactory (its from*Sync loaders): reads a composition's
// frame range ("ip", "op") from JSON, a zip's first JSON entry, or an asset; assets are cached by key.
package unnamed;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompositionFactory {
    public static final HashMap taskCache = new HashMap();

    private CompositionFactory() {}

    public static Composition loadAsset(Context context, String assetName, String cacheKey) throws IOException {
        if (cacheKey != null && taskCache.containsKey(cacheKey)) return (Composition) taskCache.get(cacheKey);
        try (InputStream in = context.getAssets().open(assetName)) {
            Composition composition = assetName.endsWith(".json") ? parseJsonStream(in, cacheKey)
                : parseZipStream(context, new ZipInputStream(in), cacheKey);
            if (cacheKey != null) taskCache.put(cacheKey, composition);
            return composition;
        }
    }

    public static Composition parseJsonStream(InputStream in, String cacheKey) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        try {
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            return new Composition((float) json.getDouble("ip"), (float) json.getDouble("op"));
        } catch (JSONException e) {
            throw new IOException("Unable to parse composition", e);
        }
    }

    public static Composition parseZipStream(Context context, ZipInputStream in, String cacheKey) throws IOException {
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            if (entry.getName().endsWith(".json")) return parseJsonStream(in, cacheKey);
        }
        throw new IOException("Unable to parse composition: no json in the zip");
    }
}
