package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import expo.modules.appmetrics.networkrequests.NetworkRequestFilter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    private static JavaOnlyMap forAccount(String id) {
        JavaOnlyMap map = new JavaOnlyMap();
        map.putString("__ctAccountId", id);
        return map;
    }

    @Test
    public void eventsWaitPerAccountUntilItsListenerIsArmed() {
        List<Object> emitted = new ArrayList<>();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> emitted.add(data));
        EventEmitterHolder.reactContext = context;
        EventArmState state = new EventArmState();
        state.armed = true;
        EventKind kind = EventKind.CLEVERTAP_PUSH_NOTIFICATION_CLICKED;
        JavaOnlyMap a1 = forAccount("A");
        JavaOnlyMap b1 = forAccount("B");
        new EventDispatchTask(0, a1, state, kind).invoke();
        new EventDispatchTask(0, b1, state, kind).invoke();
        assertTrue(emitted.isEmpty());
        new EventDispatchTask(state, "A", kind).invoke();
        assertEquals(Arrays.asList(a1), emitted);
        assertEquals(Arrays.asList(b1), state.pending);
        JavaOnlyMap a2 = forAccount("A");
        new EventDispatchTask(0, a2, state, kind).invoke();
        assertEquals(Arrays.asList(a1, a2), emitted);
    }

    @Test
    public void attributeChangesNestedSessionMetricsAndWindowJoin() {
        EventQueue queue = new EventQueue();
        UserAttributeTracker tracker = new UserAttributeTracker(() -> Collections.singletonMap("src", "app"), queue);
        LinkedHashMap changes = new LinkedHashMap();
        changes.put("age", new LinkedHashMap(Collections.singletonMap("newValue", 30)));
        new EventDispatchTask(3, tracker, changes, null).invoke();
        AttributeChangeEvent event = (AttributeChangeEvent) queue.queued.get(0);
        assertEquals("age_CTUserAttributeChange", event.name);
        assertEquals("app", event.properties.get("src"));
        assertEquals(30, event.properties.get("newValue"));

        ArrayList records = new ArrayList(Arrays.asList(new NetworkRequestRecord("https://api/x", "GET", 200, 5),
                new NetworkRequestRecord("https://cdn/y", "GET", 200, 5)));
        List metrics = (List) new EventDispatchTask(5, records, new MetricsContext(null),
                new NetworkRequestSettings(true, LazyKt.lazyOf(new NetworkRequestFilter("api", null)))).invoke();
        assertEquals("https://api/x", ((NetworkMetric) metrics.get(0)).url);
        assertEquals(1, metrics.size());
        assertTrue(((List) new EventDispatchTask(5, records, new MetricsContext(null),
                new NetworkRequestSettings(false, LazyKt.lazyOf(new NetworkRequestFilter(null, null)))).invoke()).isEmpty());

        ComposeSession session = new ComposeSession();
        ChangeBuffer before = new ChangeBuffer();
        session.tracker.changes = before;
        int[] indices = {1};
        session.pendingIndices = indices;
        new EventDispatchTask(session, new ChangeBuffer(), new SlotData(), new SessionScope()).invoke();
        assertSame(before, session.tracker.changes);
        assertSame(indices, session.pendingIndices);
        assertTrue(session.tracker.enabled);

        ItemWindow window = new ItemWindow(Arrays.asList(new ItemGroup("g0", null), new ItemGroup("g1", 5)), 0);
        GroupSource source = key -> Arrays.asList(new ItemGroup("next", null), new ItemGroup("after", null));
        List joined = (List) new EventDispatchTask(6, new ScrollAnchor(1), window, source).invoke();
        assertEquals(1, window.offset);
        assertEquals(3, joined.size());
        assertEquals(Integer.valueOf(5), ((ItemGroup) joined.get(1)).key);
        assertEquals("after", ((ItemGroup) joined.get(2)).items);
    }

    @Test
    public void inAppMessageCoversTheContentAndShowsAfterItsAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppController controller = new InAppController();
        MediaPlayback media = new MediaPlayback();
        controller.show(activity, new InAppMessage("Sale!", null, media));
        ViewGroup content = activity.findViewById(android.R.id.content);
        InAppContainerView container = controller.callbacks.view;
        assertSame(content, container.getParent());
        assertTrue(media.prepared);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(controller.callbacks.shown);
        assertEquals("Sale!", container.templateView.text.getText().toString());
        java.util.concurrent.ExecutorService executor = controller.imageExecutor;
        controller.show(activity, new InAppMessage("Again", null, null));
        assertSame(executor, controller.imageExecutor);
        container.onCloseButtonClicked.invoke();
        assertNull(controller.callbacks);
        assertEquals(DisplayStates.DISMISSED, controller.state);
        controller.imageExecutor.shutdown();
    }

    @Test
    public void logFileAppendsLinesAndRewritesWithTheKeptOnes() throws Exception {
        File file = File.createTempFile("log", ".txt");
        LogFile log = new LogFile(file.getPath());
        List<Object> results = new ArrayList<>();
        Function1 done = error -> { results.add(error); return Unit.INSTANCE; };
        new EventDispatchTask(10, log, "a", done).invoke();
        new EventDispatchTask(10, log, "bb", done).invoke();
        new EventDispatchTask(10, log, "c", done).invoke();
        assertEquals("a\nbb\nc", new String(Files.readAllBytes(file.toPath())));
        Function1 shortOnly = line -> ((String) line).length() == 1;
        new EventDispatchTask(9, log, shortOnly, done).invoke();
        assertEquals("a\nc", new String(Files.readAllBytes(file.toPath())));
        assertEquals(Arrays.asList(null, null, null, null), results);
        Function1 failing = line -> { throw new IllegalStateException("bad"); };
        new EventDispatchTask(9, log, failing, done).invoke();
        assertTrue(results.get(4) instanceof Exception);
        assertEquals("a\nc", new String(Files.readAllBytes(file.toPath())));
    }
}
