package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.priveno.PreloadResultSlot;
import com.priveno.PriveNoBatchTask;
import com.priveno.PriveNoDrawableTarget;
import com.priveno.PriveNoSource;

/** A preload that decodes the source into the memory cache and reports its size to the slot. */
public final class QueuedLoadTask implements Runnable {
    public final PriveNoBatchTask batch;
    public final PriveNoSource source;
    public final LoadOptions options;
    public final Object resultTarget;
    public final int kind;

    public QueuedLoadTask(PriveNoBatchTask batch, PriveNoSource source, LoadOptions options, PreloadResultSlot slot, int kind) {
        this.batch = batch;
        this.source = source;
        this.options = options;
        this.resultTarget = slot;
        this.kind = kind;
    }

    @Override
    public void run() {
        ReactApplicationContext context = (ReactApplicationContext) batch.context;
        new RequestManager(context).load(source.getSourceForLoad()).apply(options)
            .into(new PriveNoDrawableTarget(this, context));
    }
}
