/*
 * Acts as lifecycle, saved-state and view-model-store owner for a Fragment, and creates its
 * lifecycle tracker and saved-state controller lazily. The store, registry and lifecycle getters
 * all call ensureInitialized first, so whichever is called first builds both objects and runs the
 * onInitialized callback once. The extras getter does not initialize anything: each call builds a
 * fresh map from the fragment's application, the fragment itself, this delegate and the fragment's
 * argument bundle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class FragmentOwnerDelegate implements ExtrasProvider, SavedStateOwner, StoreOwner {
    public final Runnable onInitialized;
    public final ModelStore viewModelStoreOwner;
    public final Fragment fragment;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateControl savedStateController = null;

    public FragmentOwnerDelegate(Fragment fragment, ModelStore viewModelStoreOwner, Runnable onInitialized) {
        this.fragment = fragment;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.onInitialized = onInitialized;
    }

    /**
     * ensureInitialized must have run before this is called, because lifecycleRegistry is used
     * directly and is null until then.
     */
    public final void onLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.handleEvent(event);
    }

    public final void ensureInitialized() {
        // The null check on lifecycleRegistry guards both fields, so every call after the first
        // does nothing.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this, true);
            SavedStateControl controller = new SavedStateControl(new SavedStateHost(this, new OwnerCallback(this, 3)));
            this.savedStateController = controller;
            // attach runs before onInitialized, so the callback runs only after both fields have
            // been set.
            controller.attach();
            this.onInitialized.run();
        }
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStoreOwner;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return (StateRegistry) this.savedStateController.registry;
    }

    @Override
    public final MutableExtras getDefaultViewModelCreationExtras() {
        Application application;
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.a0().getApplicationContext();
        // Unwrap context wrappers until the Application is found.
        while (true) {
            // A context that is not a ContextWrapper ends the search without an application, and
            // the APPLICATION entry is then left out of the map.
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        MutableExtras extras = new MutableExtras();
        Map map = extras.map;
        if (application != null) {
            map.put(ProviderKeys.APPLICATION, application);
        }
        // The fragment is stored as the registry owner and this delegate as the store owner.
        map.put(SavedStateKeys.REGISTRY_OWNER, fragment);
        map.put(SavedStateKeys.STORE_OWNER, this);
        Bundle bundle = fragment.g;
        // Default args are added only when the fragment's g field holds a bundle.
        if (bundle != null) {
            map.put(SavedStateKeys.DEFAULT_ARGS, bundle);
        }
        return extras;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }
}
