/*
 * Controller listener in which every callback does nothing, shared through INSTANCE. Only
 * onFinalImageSet and onIntermediateImageSet are non-final, so a subclass can react to image sets
 * while the rest stay empty.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class NoOpControllerListener implements ControllerListener {
    public static final NoOpControllerListener INSTANCE = new NoOpControllerListener();

    @Override
    public final void onSubmit(Object info, String id) {}

    @Override
    public final void onIntermediateImageFailed(String id, Throwable throwable) {}

    @Override
    public final void onRelease(String id) {}

    @Override
    public void onFinalImageSet(String id, Object info, Animatable animatable) {}

    @Override
    public void onIntermediateImageSet(Object info, String id) {}

    @Override
    public final void onFailure(String id, Throwable throwable) {}
}
