package unnamed;

import kotlin.reflect.KProperty;

/** A read-only property delegate. */
public interface ValueDelegate {
    Object getValue(KProperty property);
}
