package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
