package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerBroadcasterTest {
    static final class Recorder implements TaskCallback {
        final List<String> calls = new ArrayList<>();
        final String name;

        Recorder(String name) { this.name = name; }

        @Override public void onStarted(int taskId, TaskKey key) { calls.add(name + " started " + taskId); }
        @Override public void onProgress(int taskId, TaskKey key, int progress) { calls.add(name + " progress " + taskId + " " + progress); }
        @Override public void onError(int taskId, TaskKey key, Exception exc) { calls.add(name + " error " + exc.getMessage()); }
        @Override public void onResult(int taskId, TaskKey key, TaskResult result) { calls.add(name + " result " + taskId); }
        @Override public void onCancelled(int taskId, TaskKey key) { calls.add(name + " ended " + taskId); }
    }

    @Test
    public void eachListenerHearsEachEventOfItsTask() {
        Recorder a = new Recorder("a");
        Recorder b = new Recorder("b");
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList(Arrays.asList(new ListenerEntry(a, 0), new ListenerEntry(b, 0)));
        TaskKey key = new TaskKey() {};
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(listeners, 7, key);
        broadcaster.notifyListenersReady();
        broadcaster.notifyProgress(40);
        broadcaster.notifyError(new Exception("disk full"));
        broadcaster.broadcastEvent(new BroadcastEvent());
        broadcaster.notifyComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a started 7", "a progress 7 40", "a error disk full", "a result 7", "a ended 7"), a.calls);
        assertEquals(Arrays.asList("b started 7", "b progress 7 40", "b error disk full", "b result 7", "b ended 7"), b.calls);
    }
}
