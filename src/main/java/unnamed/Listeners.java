package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that MultiLambda's default case calls, guarded by LOCK.
 */
public final class Listeners {
    public static final Object LOCK = new Object();
    public static final List items = new ArrayList();

    private Listeners() {
    }
}
