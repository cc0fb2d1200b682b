package unnamed;

import java.util.WeakHashMap;

/** The repeat count each animated image was decoded with (AnimatedImageDrawable → Integer). */
public final class AnimatedRepeatStore {
    public static final WeakHashMap counts = new WeakHashMap();

    private AnimatedRepeatStore() {}
}
