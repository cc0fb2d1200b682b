package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.priveno.PriveNoBatchTask;

/** Counts a preload's finished entries; after the last it resolves the array of results. */
public final class PreloadCompletionTask implements Runnable {
    public final PriveNoBatchTask batch;
    public final int[] remaining;
    public final WritableMap[] results;
    public final boolean resolved;
    public final int kind;

    public PreloadCompletionTask(PriveNoBatchTask batch, int[] remaining, WritableMap[] results, boolean resolved, int kind) {
        this.batch = batch;
        this.remaining = remaining;
        this.results = results;
        this.resolved = resolved;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (--remaining[0] != 0) return;
        WritableArray array = Arguments.createArray();
        for (WritableMap result : results) array.pushMap(result);
        ((Promise) batch.promise).resolve(array);
    }
}
