package unnamed;

import android.content.Context;

/** Stand-in for the identifier-provider service connection of DeviceContextProvider (never bound here). */
public final class IdentifierResolver {
    final Context context;

    public IdentifierResolver(Context context, char mode) {
        this.context = context;
    }
}
