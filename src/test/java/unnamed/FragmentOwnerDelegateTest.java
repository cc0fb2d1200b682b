package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentOwnerDelegateTest {
    @Test
    public void viewLifecycleOwnerInitializesOnceAndServesLifecycleStateStoreAndExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Fragment fragment = new Fragment();
        fragment.context = app;
        Bundle args = new Bundle();
        fragment.g = args;
        ModelStore store = new ModelStore();
        int[] inits = new int[1];
        FragmentOwnerDelegate owner = new FragmentOwnerDelegate(fragment, store, () -> inits[0]++);

        assertSame(store, owner.getViewModelStore());
        StateRegistry registry = owner.getSavedStateRegistry();
        assertTrue(registry.host.attached);
        assertSame(registry, owner.getSavedStateRegistry());
        assertEquals(1, inits[0]);

        List<Lifecycle.Event> seen = new ArrayList<>();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> seen.add(event));
        assertEquals(Lifecycle.State.INITIALIZED, owner.getLifecycle().getCurrentState());
        owner.onLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.onLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(Lifecycle.State.STARTED, owner.getLifecycle().getCurrentState());
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), seen);

        Map extras = owner.getDefaultViewModelCreationExtras().map;
        assertSame(app, extras.get(ProviderKeys.APPLICATION));
        assertSame(fragment, extras.get(SavedStateKeys.REGISTRY_OWNER));
        assertSame(owner, extras.get(SavedStateKeys.STORE_OWNER));
        assertSame(args, extras.get(SavedStateKeys.DEFAULT_ARGS));
        assertEquals(1, inits[0]);
    }

    @Test
    public void extrasLeaveOutApplicationAndArgumentsWhenThereAreNone() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        Fragment fragment = new Fragment();
        fragment.context = new ContextWrapper(base) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(base);
            }
        };
        Map extras = new FragmentOwnerDelegate(fragment, new ModelStore(), () -> { }).getDefaultViewModelCreationExtras().map;
        assertFalse(extras.containsKey(ProviderKeys.APPLICATION));
        assertFalse(extras.containsKey(SavedStateKeys.DEFAULT_ARGS));
        assertNotNull(extras.get(SavedStateKeys.STORE_OWNER));
    }
}
