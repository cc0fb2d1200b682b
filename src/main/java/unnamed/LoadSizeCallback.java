package unnamed;

import com.priveno.PriveNoView;

/** Records the size a load of the current generation was started at. */
public final class LoadSizeCallback implements ImageCallback {
    public final PriveNoView view;
    public final int generation;

    public LoadSizeCallback(PriveNoView view, int generation) {
        this.view = view;
        this.generation = generation;
    }

    @Override
    public void onSizeReady(int width, int height) {
        if (generation != view.loadGeneration) return;
        view.overrideWidth = width;
        view.overrideHeight = height;
        view.loadStarted = true;
    }
}
