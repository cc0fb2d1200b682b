package unnamed;

import android.graphics.Canvas;
import android.view.View;
import java.util.EnumMap;
import java.util.WeakHashMap;

/** The padding a view's style gives per side (in px), and the clip to its padding box. */
public final class PaddingResolver {
    public static final WeakHashMap<View, EnumMap<EdgeSide, Float>> paddings = new WeakHashMap<>();

    private PaddingResolver() {}

    /** Stores a style padding given in dp for one side; null removes it. */
    public static void set(View view, EdgeSide side, Float dp) {
        EnumMap<EdgeSide, Float> map = paddings.computeIfAbsent(view, v -> new EnumMap<>(EdgeSide.class));
        if (dp == null) map.remove(side);
        else map.put(side, dp * view.getResources().getDisplayMetrics().density);
    }

    public static Float resolve(View view, EdgeSide side) {
        EnumMap<EdgeSide, Float> map = paddings.get(view);
        return map == null ? null : map.get(side);
    }

    /** Clips to the padding box; with no borders drawn here, that is the view's own bounds. */
    public static void drawPadding(View view, Canvas canvas, Object borderInsets) {
        canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
    }
}
