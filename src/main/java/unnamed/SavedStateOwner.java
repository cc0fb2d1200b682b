package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Owns a saved-state registry, tied to its lifecycle (SavedStateRegistryOwner).
 */
public interface SavedStateOwner extends LifecycleOwner {
    StateRegistry getSavedStateRegistry();
}
