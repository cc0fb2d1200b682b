package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Attach hook of a fragment owner's saved-state registry; kind 3 makes sure the owner's lifecycle
 * exists before the registry attaches to it.
 */
public final class OwnerCallback implements Function0 {
    public final FragmentOwnerDelegate owner;
    public final int kind;

    public OwnerCallback(FragmentOwnerDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.getLifecycle();
        return Unit.INSTANCE;
    }
}
