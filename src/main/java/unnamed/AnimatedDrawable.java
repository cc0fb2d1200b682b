package unnamed;

import android.graphics.drawable.Drawable;

/** An animated image (such as a GIF) drawn frame by frame. */
public abstract class AnimatedDrawable extends Drawable {}
