package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/** Click intents of push-template buttons: each gets its own request code, so none replaces another. */
public final class IntentFactory {
    private static final AtomicInteger nextRequestCode = new AtomicInteger(1);

    private IntentFactory() {
    }

    public static PendingIntent createClickIntent(Context context, Bundle extras) {
        return PendingIntents.create(context, nextRequestCode.getAndIncrement(), extras, true, 0, null, null, 0);
    }
}
