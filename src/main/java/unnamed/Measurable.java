/*
 * Layout contract with direction queries. By default, layout forwards its width, height and
 * placement callback straight to measure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Measurable extends DensityScope {
    default LayoutResult layout(int width, int height, Function1 placement) {
        return measure(width, height, placement);
    }

    LayoutDirection getLayoutDirection();

    boolean isRtl();

    LayoutResult measure(int maxWidth, int maxHeight, Function1 placement);
}
