package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import androidx.media3.common.Player;
import androidx.media3.session.SessionCommands;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.ShieldConfig;
import com.calveria.android.config.SessionManager;
import com.calveria.android.config.SessionStore;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.network.ConfigFetcher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcher3Test {
    @Test
    public void sdkSessionAndEventResultsAreRoutedByKind() {
        ConfigFetcher fetcher = ConfigFetcher.create(Executors.newSingleThreadExecutor(), null);
        int[] sessions = new int[1];
        SessionManager manager = new SessionManager(RuntimeEnvironment.getApplication(), "site", "secret", "app", "1.0", fetcher);
        new TaskDispatcher3(28, manager, (kotlin.jvm.functions.Function0) () -> { sessions[0]++; return kotlin.Unit.INSTANCE; })
                .notifyState(ConfigFetcher.ConnectionState.CONNECTED);
        assertEquals(0, sessions[0]);
        new TaskDispatcher3(28, manager, (kotlin.jvm.functions.Function0) () -> { sessions[0]++; return kotlin.Unit.INSTANCE; })
                .notifyState(ConfigFetcher.ConnectionState.SUCCESS);
        assertEquals(1, sessions[0]);

        List<EventData> events = new ArrayList<>();
        SessionStore store = new SessionStore(new LabeledStamp("l", 1), new ShieldConfig("site", "secret", "p", ShieldConfig.Environment.DEV),
                new KeyValuePair("k", "v"), fetcher, null);
        Callback2<EventData> callback = new Callback2<EventData>() {
            @Override public void onResult(EventData result) { events.add(result); }
            @Override public void onFailure(ApiResult error) { }
        };
        new TaskDispatcher3(29, store, callback).notifyState(ConfigFetcher.ConnectionState.CONNECTED);
        assertTrue(events.isEmpty());
        new TaskDispatcher3(29, store, callback).notifyState(ConfigFetcher.ConnectionState.SUCCESS);
        assertEquals(1, events.size());
    }

    @Test
    public void datatransportCleanupDeletesTheGivenEventsAndCountsDrops() {
        TransportEventStore store = new TransportEventStore(SQLiteDatabase.create(null));
        for (int id = 1; id <= 3; id++) {
            store.a().execSQL("INSERT INTO events (_id) VALUES (" + id + ")");
        }
        TransportUploader owner = new TransportUploader(store, store);
        new TaskDispatcher3(25, owner, new ArrayList<>(Arrays.asList(1L, 3L))).n();
        new TaskDispatcher3(25, owner, new ArrayList<>()).n();
        new TaskDispatcher3(0, owner, new HashMap<>(Collections.singletonMap("src", 4))).n();
        new TaskDispatcher3(0, owner, new HashMap<>(Collections.singletonMap("src", 2))).n();
        try (Cursor left = store.a().rawQuery("SELECT _id FROM events", null);
             Cursor dropped = store.a().rawQuery("SELECT events_dropped_count FROM log_event_dropped", null)) {
            assertEquals(1, left.getCount());
            assertTrue(dropped.moveToFirst());
            assertEquals(6, dropped.getLong(0));
        }
    }

    @Test
    public void firestoreCommitSendsEveryMutationAndVerifiesUnwrittenReads() {
        List<CommitRequest> sent = new ArrayList<>();
        Function<CommitRequest, CommitResponse> call = request -> { sent.add(request); return CommitResponse.A(); };
        FirestoreChannel channel = new FirestoreChannel(new ChannelReadyTask(Tasks.forResult(call), new ExecutorRef(Runnable::run)), new ExecutorRef(Runnable::run));
        FirestoreDatastore datastore = new FirestoreDatastore("projects/p/databases/(default)", Runnable::run, channel);
        FirestoreTransaction transaction = new FirestoreTransaction(datastore);
        DocumentKey read = new DocumentKey();
        DocumentKey written = new DocumentKey();
        transaction.b.put(read, "v1");
        transaction.b.put(written, "v2");
        transaction.c.add(new DocumentMutation(written));
        TransactionRunner runner = new TransactionRunner(Runnable::run);
        Task userTask = Tasks.forResult("result");
        new TaskDispatcher3(23, runner, transaction).onComplete(userTask);
        assertEquals("result", runner.f.getTask().getResult());
        assertTrue(transaction.d);
        assertEquals(2, sent.get(0).writes.size());
        assertEquals("projects/p/databases/(default)", sent.get(0).database);
        assertEquals("google.firestore.v1.Firestore/Commit", CommitMethodHolder.b.fullName);

        TransactionRunner failed = new TransactionRunner(Runnable::run);
        FirestoreTransaction withError = new FirestoreTransaction(datastore);
        withError.e = new FirestoreError("aborted");
        new TaskDispatcher3(23, failed, withError).onComplete(userTask);
        assertEquals("aborted", failed.f.getTask().getException().getMessage());
        assertEquals(1, sent.size());
    }

    @Test
    public void sessionCommandChangesQueueRemovalMenuAndFilter() {
        ControllerDelegate delegate = new ControllerDelegate();
        List<Object> told = new ArrayList<>();
        delegate.a = (controller, fromSession) -> told.add(controller);
        MediaControllerImpl controller = new MediaControllerImpl(new ControllerHost(new Handler(Looper.getMainLooper()), delegate), "stub");
        SessionCommands sessionCommands = SessionCommands.EMPTY;
        Player.Commands playerCommands = Player.Commands.EMPTY;
        new TaskDispatcher3(0, sessionCommands, playerCommands).d(controller);
        assertSame(playerCommands, controller.y);
        assertEquals(13, controller.i.sent.get(0)[0]);
        assertEquals(1, told.size());
        assertEquals(1, delegate.commandsChanged);
        new TaskDispatcher3(0, sessionCommands, playerCommands).d(controller);
        assertEquals(1, controller.i.sent.size());

        List<Integer> removed = new ArrayList<>();
        SessionPlayer player = new SessionPlayer() {
            @Override public void setTrackSelectionParameters(OverrideParameters parameters) { }
            @Override public void setVideoSurfaceHolder(VideoSurfaceHolder holder) { }
            @Override public boolean isCommandAvailable(int command) { return true; }
            @Override public PlayerTimeline getCurrentTimeline() { return new PlayerTimeline(Arrays.asList("a", "b", "b")); }
            @Override public void removeMediaItem(int index) { removed.add(index); }
        };
        androidx.media3.session.legacy.MediaDescriptionCompat description =
                new androidx.media3.session.legacy.MediaDescriptionCompat.Builder().setMediaId("b").build();
        new TaskDispatcher3(0, new LegacySessionStub(player), description).b(new ConnectedController());
        assertEquals(Arrays.asList(1), removed);

        List<String> clicked = new ArrayList<>();
        MenuItem item = new RoboMenuItem(7);
        NamedMenuItemHandler handler = (name, menuItem) -> clicked.add(name);
        assertTrue(new TaskDispatcher3(0, Collections.singletonMap(7, "share"), handler).onMenuItemClick(item));
        assertTrue(new TaskDispatcher3(0, Collections.emptyMap(), handler).onMenuItemClick(item));
        assertEquals(Arrays.asList("share"), clicked);

        ItemFilter filter = candidate -> "x".equals(candidate.a);
        HashSet<Object> keep = new HashSet<>(Collections.singleton("y"));
        assertEquals(true, new TaskDispatcher3(0, filter, keep).apply(new KeyedItem("y")));
        assertEquals(false, new TaskDispatcher3(0, filter, keep).apply(new KeyedItem("z")));
    }

    @Test
    public void tracingPluginResultDeduplicatorTrackOverridesAndClosedSessions() throws Exception {
        com.facebook.react.runtime.ReactHostImpl host = new com.facebook.react.runtime.ReactHostImpl();
        com.facebook.react.devsupport.inspector.FrameTimingsObserver observer =
                new com.facebook.react.devsupport.inspector.FrameTimingsObserver(false, null);
        observer.start();
        host.u = observer;
        TaskDispatcher3 tracing = new TaskDispatcher3(0, host, new com.facebook.react.runtime.ReactHostInspectorTarget());
        tracing.onStateChanged(com.facebook.react.devsupport.inspector.TracingState.ENABLED_IN_CDP_MODE, false);
        assertSame(observer, host.u); // frame recording is off
        tracing.onStateChanged(com.facebook.react.devsupport.inspector.TracingState.DISABLED, false);
        assertFalse(observer.running);
        assertEquals(null, host.u);

        List<Object> js = new ArrayList<>();
        com.facebook.react.bridge.Callback success = args -> js.add(args[0]);
        new TaskDispatcher3(0, success, success).onCallback(new com.calveria.android.Result.Success<>("session-1"));
        assertEquals(Arrays.asList("session-1"), js);

        RequestDeduplicator deduplicator = new RequestDeduplicator();
        deduplicator.c.put("token", "pending");
        Task done = Tasks.forResult("t");
        assertSame(done, new TaskDispatcher3(0, deduplicator, "token").then(done));
        assertTrue(deduplicator.c.isEmpty());

        MediaSessionImpl session = new MediaSessionImpl();
        SessionPlayerWrapper wrapper = new SessionPlayerWrapper(session);
        TrackGroupEntry registered = new TrackGroupEntry(2, "video");
        wrapper.d.h.put("video", registered);
        List<OverrideParameters> applied = new ArrayList<>();
        List<VideoSurfaceHolder> holders = new ArrayList<>();
        SessionPlayer player = new SessionPlayer() {
            @Override public void setTrackSelectionParameters(OverrideParameters parameters) { applied.add(parameters); }
            @Override public void setVideoSurfaceHolder(VideoSurfaceHolder holder) { holders.add(holder); }
            @Override public boolean isCommandAvailable(int command) { return false; }
            @Override public PlayerTimeline getCurrentTimeline() { return null; }
            @Override public void removeMediaItem(int index) { }
        };
        TrackOverride stale = new TrackOverride(new TrackGroupEntry(2, "video"), "tracks");
        TrackOverride foreign = new TrackOverride(new TrackGroupEntry(1, "audio"), "other");
        new TaskDispatcher3(5, wrapper, new OverrideParameters(new TrackOverrides(Arrays.asList(stale, foreign)))).accept(player);
        List<TrackOverride> overrides = applied.get(0).H.list();
        assertSame(registered, overrides.get(0).a);
        assertSame(foreign, overrides.get(1));
        new TaskDispatcher3(8, wrapper, null).accept(player);
        assertEquals(null, wrapper.f);
        assertEquals(null, holders.get(0));

        session.released = true;
        SessionCommandHandler inner = (s, c, i) -> { throw new AssertionError("not called on a released session"); };
        Object result = new TaskDispatcher3(9, inner, (CommandFollowUp) (s, c, r) -> null).g(session, new ConnectedController(), 1);
        assertEquals(-100, ((androidx.media3.session.SessionResult) ((com.google.common.util.concurrent.ListenableFuture) result).get()).resultCode);
    }
}
