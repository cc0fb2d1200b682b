package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Side effects registered while a change list applies; dispatch runs them in order, once.
 */
public final class CallbackRegistry {
    public final List sideEffects = new ArrayList();

    public void register(Function0 effect) {
        sideEffects.add(effect);
    }

    public void dispatch() {
        List effects = new ArrayList(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            ((Function0) effect).invoke();
        }
    }
}
