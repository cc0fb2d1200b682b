package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

/**
 * The saved-state registry's attachment to its owner (SavedStateRegistryImpl): it attaches once,
 * while the owner's lifecycle is still INITIALIZED, and then runs the attach hook.
 */
public final class SavedStateHost {
    public final SavedStateOwner owner;
    public final Function0 onAttach;
    public boolean attached;

    public SavedStateHost(SavedStateOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void performAttach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }
}
