package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The lazy values of a FragmentsRecord: 0 its fragments, 1 whether there are none, 2 its member scope (the fragments). */
public final class ValueSupplier implements Function0 {
    public final FragmentsRecord record;
    public final int kind;

    public ValueSupplier(FragmentsRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return record.owner.fragmentsOf(record.key);
        }
        List fragments = (List) record.fragmentsProperty.getValue();
        return kind == 1 ? (Object) fragments.isEmpty() : fragments;
    }
}
