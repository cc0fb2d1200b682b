package unnamed;

import android.graphics.drawable.BitmapDrawable;
import com.priveno.PriveNoSource;
import com.priveno.PriveNoView;

/** Starts the waiting load once the view has a size, unless a newer load replaced it. */
public final class SourceLoadCallback implements Runnable {
    public final PriveNoView view;
    public final LoadRequest request;
    public final int generation;
    public final RequestBuilder builder;
    public final Object model;
    public final PriveNoSource source;
    public final RequestBuilder previous;
    public final BitmapDrawable previousDrawable;
    public final boolean isReload;

    public SourceLoadCallback(PriveNoView view, LoadRequest request, int generation, RequestBuilder builder, Object model,
            PriveNoSource source, RequestBuilder previous, BitmapDrawable previousDrawable, boolean isReload) {
        this.view = view;
        this.request = request;
        this.generation = generation;
        this.builder = builder;
        this.model = model;
        this.source = source;
        this.previous = previous;
        this.previousDrawable = previousDrawable;
        this.isReload = isReload;
    }

    @Override
    public void run() {
        if (generation != view.loadGeneration) return;
        if (view.pendingLoad == request) view.pendingLoad = null;
        view.loadWithRequest(builder, model, source, previous, previousDrawable, isReload);
    }
}
