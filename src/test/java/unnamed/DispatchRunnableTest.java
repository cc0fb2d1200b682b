package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.IntentSender;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void streamMessagesActivityResultsAndSelections() {
        List<String> handled = new ArrayList<>();
        StreamBase stream = new StreamBase() {
            @Override public void handleFirstMessage(Object message) { handled.add("first " + message); }
            @Override public void handleNextMessage(Object message) { handled.add("next " + message); }
        };
        StreamCallback callback = new StreamCallback(stream);
        new DispatchRunnable(callback, 1, "a", 0).run();
        new DispatchRunnable(callback, 2, "b", 0).run();
        assertEquals(Arrays.asList("first a", "next b"), handled);

        ResultRegistry registry = new ResultRegistry();
        new DispatchRunnable(registry, 7, new IntentSender.SendIntentException("gone"), 1).run();
        assertEquals(Integer.valueOf(0), registry.resultCodes.get(7));
        assertTrue(registry.results.get(7).getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION") instanceof IntentSender.SendIntentException);

        ImageScope scope = new ImageScope();
        ObservableState state = new ObservableState();
        scope.selectionState = state;
        scope.items.addAll(Arrays.asList("x", "y"));
        ItemData data = new ItemData();
        new DispatchRunnable(scope, 5, data, 2).run();
        assertNull(state.getValue());
        new DispatchRunnable(scope, 1, data, 2).run();
        new DispatchRunnable(scope, 0, data, 2).run();
        ItemSelection selection = (ItemSelection) state.getValue();
        assertEquals(1, selection.eventId);
        assertEquals(0, selection.index);
        scope.disposed = true;
        new DispatchRunnable(scope, 1, data, 2).run();
        assertEquals(0, ((ItemSelection) state.getValue()).index);
    }

    @Test
    public void media3ListenersSkipReleasedOnesAndSnapshotsInSyncReachJs() {
        CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
        ListenerHolder live = new ListenerHolder("live");
        ListenerHolder released = new ListenerHolder("released");
        released.released = true;
        listeners.addAll(Arrays.asList(live, released));
        List<Object> called = new ArrayList<>();
        new DispatchRunnable(listeners, 4, (ListenerEvent) called::add, 5).run();
        assertEquals(Arrays.asList("live"), called);
        assertTrue(live.needsIterationFinished);
        assertTrue(live.flags.flags.get(4));

        List<Object[]> emitted = new ArrayList<>();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, body) -> emitted.add(new Object[]{name, body}));
        EventEmitter.INSTANCE.attachReactContext(context);
        new DispatchRunnable("[DEFAULT]", 3, "(default)", 9).run();
        assertEquals("firestore_snapshots_in_sync_event", emitted.get(0)[0]);
        ReadableMap body = (ReadableMap) emitted.get(0)[1];
        assertEquals("[DEFAULT]", body.getString("appName"));
        assertEquals(3, body.getInt("listenerId"));
    }
}
