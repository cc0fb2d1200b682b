package unnamed;

import android.graphics.drawable.Animatable;

/** Fresco's drawee ControllerListener, with the argument order its implementations here use. */
public interface ControllerListener {
    void onSubmit(Object info, String id);

    void onFinalImageSet(String id, Object info, Animatable animatable);

    void onIntermediateImageSet(Object info, String id);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onFailure(String id, Throwable throwable);

    void onRelease(String id);
}
