package unnamed;

import android.content.Context;

/** The app's configuration of the image library, applied once when it is built. */
public abstract class GlideAppModuleBase {
    public void applyOptions(Context context, GlideOptionsBuilder builder) {}
}
