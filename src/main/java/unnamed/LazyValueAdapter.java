/*
 * Property delegate that returns the value of a holder built from the producer; the property
 * reference is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LazyValueAdapter implements ValueDelegate {
    public final LazyProfileHolder value;

    public LazyValueAdapter(Function0 producer) {
        this.value = Lazies.lazy(producer);
    }

    @Override
    public final Object getValue(KProperty propertyRef) {
        return this.value.getValue();
    }
}
