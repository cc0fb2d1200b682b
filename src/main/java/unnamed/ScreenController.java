/*
 * Runs BaseController's initialize step, then holds the given client and settings; the context
 * argument is not kept.
 */
package unnamed;

import android.content.Context;

public final class ScreenController extends BaseController {
    public final ScreenClient client;

    public final ScreenSettings settings;

    public ScreenController(Context context, ScreenClient client, ScreenSettings settings) {
        initialize();
        this.settings = settings;
        this.client = client;
    }
}
