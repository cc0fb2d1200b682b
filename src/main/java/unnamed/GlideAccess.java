package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import java.io.File;

/**
 * The image library's singleton: built once, with the options of the app's module (the one the
 * library's generated code names), else a 250 MB disk cache.
 */
public final class GlideAccess {
    /** The app's module, as the library's generated registration names it. */
    public static final String APP_MODULE = "com.priveno.PriveNoGlideModule";
    public static volatile boolean initializing;
    public static volatile Glide instance;

    private GlideAccess() {}

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (GlideAccess.class) {
                if (instance == null) {
                    initializing = true;
                    try {
                        Context app = context.getApplicationContext();
                        GlideOptionsBuilder builder = new GlideOptionsBuilder();
                        try {
                            ((GlideAppModuleBase) Class.forName(APP_MODULE).getDeclaredConstructor().newInstance())
                                .applyOptions(app, builder);
                        } catch (ReflectiveOperationException absent) {
                            // No app module: the defaults apply.
                        }
                        if (builder.diskCacheFactory == null) {
                            builder.diskCacheFactory = new SizedDiskCacheFactory(app, 250L * 1024 * 1024);
                        }
                        DiskCacheManager.directory = new File(app.getCacheDir(), "image_downloads");
                        com.priveno.PriveNoOkHttpProgressGlideModule.registerComponents(app);
                        instance = new Glide(builder.diskCacheFactory.build(), new PooledArrayCache(4 * 1024 * 1024));
                    } finally {
                        initializing = false;
                    }
                }
            }
        }
        return instance;
    }
}
