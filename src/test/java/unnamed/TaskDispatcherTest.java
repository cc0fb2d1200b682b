package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /** A stand-in SNTP server on 127.0.0.1: answers each request with its clock moved by the next of the given shifts (ms). */
    private static DatagramSocket timeServer(long... shifts) throws Exception {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            try {
                for (long shift : shifts) {
                    DatagramPacket request = new DatagramPacket(new byte[48], 48);
                    socket.receive(request);
                    byte[] answer = new byte[48];
                    answer[0] = 0x1C; // version 3, server mode
                    System.arraycopy(request.getData(), 40, answer, 24, 8);
                    long now = shift == Long.MIN_VALUE ? -2208988800000L : System.currentTimeMillis() + shift;
                    TimeClient.writeTime(answer, 32, now);
                    TimeClient.writeTime(answer, 40, now);
                    socket.send(new DatagramPacket(answer, 48, request.getSocketAddress()));
                }
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        return socket;
    }

    @Test
    public void clockSyncSkipsAnInvalidAnswerAndKeepsTheNextHostsTime() throws Exception {
        // The first answer is at NTP's epoch (before 1970), the second an hour ahead of this clock.
        DatagramSocket server = timeServer(Long.MIN_VALUE, 3_600_000L);
        List<String> events = new ArrayList<>();
        SyncListener listener = new SyncListener() {
            @Override public void onStartSync(String host) { events.add("start " + host); }
            @Override public void onSuccess(long offset, long latency) { events.add("offset " + Math.round(offset / 60_000.0) + " min"); }
            @Override public void onError(String host, Throwable error) { events.add("error " + error.getClass().getSimpleName()); }
        };
        ClockSyncer syncer = new ClockSyncer(Arrays.asList("127.0.0.1", "127.0.0.1", "127.0.0.1"), 3000, 5000,
                new TimeClient(server.getLocalPort()), listener);
        new TaskDispatcher(syncer, 25).run();
        server.close();

        assertEquals(Arrays.asList("start 127.0.0.1", "error TimeSyncException", "start 127.0.0.1", "offset 60 min"), events);
        assertEquals(SyncState.IDLE, syncer.state.get());
        assertEquals(System.currentTimeMillis() + 3_600_000L, syncer.currentTime(), 2000);

        // While another sync runs, every host is skipped without a request.
        syncer.state.set(SyncState.SYNCING);
        events.clear();
        new TaskDispatcher(syncer, 25).run();
        assertTrue(events.isEmpty());
    }

    @Test
    public void backoffDoublesOnlyAnUnchangedValue() {
        KeepAliveTime time = new KeepAliveTime(100);
        new TaskDispatcher(new BackoffState(100, time), 12).run();
        assertEquals(200, time.timeNanos.get());
        new TaskDispatcher(new BackoffState(100, time), 12).run();
        assertEquals(200, time.timeNanos.get());
    }

    @Test
    public void imageJobRunsOnThePendingImageClosesItAndComesBackForANewOne() {
        List<Runnable> queued = new ArrayList<>();
        List<ImageRef> seen = new ArrayList<>();
        ImageRef[] next = new ImageRef[1];
        ImageJobScheduler[] holder = new ImageJobScheduler[1];
        ImageJobScheduler scheduler = new ImageJobScheduler(new ImageJobScheduler.ExecutorHolder((java.util.concurrent.Executor) queued::add), (image, status) -> {
            seen.add(image);
            holder[0].pendingImage = next[0]; // an image that arrives while the job runs
            next[0] = null;
        });
        holder[0] = scheduler;
        ImageRef first = new ImageRef(new ValueReference(new byte[1], value -> { }));
        next[0] = new ImageRef(new ValueReference(new byte[1], value -> { }));
        scheduler.pendingImage = first;
        scheduler.jobQueued = true;
        new TaskDispatcher(scheduler, 14).run();
        assertEquals(Arrays.asList(first), seen);
        assertFalse(ImageRef.isValid(first));
        assertEquals(1, queued.size());
        queued.remove(0).run();
        assertEquals(2, seen.size());
        assertTrue(queued.isEmpty());
    }

    @Test(expected = WrongThreadException.class)
    public void continuationResumeOffTheMainThreadIsRefused() throws Throwable {
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                new TaskDispatcher(null, 15).run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        thread.join();
        throw thrown[0];
    }

    @Test
    public void postedValueCallCloseScrollbarFadeAndFingerprintReset() {
        ObservableValue live = new ObservableValue();
        live.pendingData = "v";
        new TaskDispatcher(live, 6).run();
        assertEquals("v", live.value);
        assertSame(ObservableValue.NOT_SET, live.pendingData);

        List<String> heard = new ArrayList<>();
        CallState call = new CallState(new CallListener() {
            @Override public void onMessage(CallMessage message) { heard.add("message"); }
            @Override public void onReady() { heard.add("ready"); }
            @Override public void onClose(io.grpc.Status status, io.grpc.internal.ClientStreamListener.RpcProgress progress, io.grpc.Metadata trailers) {
                heard.add("close " + status.getCode());
            }
        });
        new TaskDispatcher(call, 20).run();
        call.pendingClose = new CloseArgs(io.grpc.Status.CANCELLED, io.grpc.internal.ClientStreamListener.RpcProgress.PROCESSED, new io.grpc.Metadata());
        new TaskDispatcher(new CallTask(call), 19).run();
        new TaskDispatcher(call, 20).run();
        assertEquals(Arrays.asList("ready", "close CANCELLED"), heard);

        ScrollbarAnimator scroller = new ScrollbarAnimator();
        scroller.animationState = 2;
        new TaskDispatcher(scroller, 0).run();
        assertEquals(3, scroller.animationState);
        assertEquals(500, scroller.showHideAnimator.getDuration());
        scroller.animationState = 0;
        new TaskDispatcher(scroller, 0).run();
        assertEquals(0, scroller.animationState);

        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        new TaskDispatcher(fragment, 1).run();
        assertEquals(0, fragment.viewModel.iconState);
        fragment.context = RuntimeEnvironment.getApplication();
        new TaskDispatcher(fragment, 1).run();
        assertEquals(1, fragment.viewModel.iconState);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.coingames.callavia.R.string.fingerprint_dialog_touch_sensor), fragment.viewModel.helpMessage);
    }
}
