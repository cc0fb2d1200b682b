/*
 * Bundles many unrelated callback interfaces into one final class whose instances carry an int
 * kind and two untyped slots, first and second, set once by a constructor. Each interface method
 * casts the slots to the types its work needs and either forwards them to a static helper or does
 * the work inline. The caller that builds an instance therefore decides which method will be used,
 * and must pair the kind with slot objects of matching types. Methods that serve more than one
 * purpose switch on kind, with default taking every unlisted value; the other methods ignore it.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Surface;
import android.view.Window;

import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.swiperefresh.ReactSwipeRefreshLayout;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.firestore.Source;
import com.google.protobuf.ExtensionRegistryLite;
import com.calveria.android.Callback;
import com.calveria.android.Result;
import com.calveria.android.Callback2;
import com.shieldfraudplugin.ShieldFraudPluginModule;
import com.swmansion.audioapi.system.notification.NotificationRedisplay;
import com.swmansion.audioapi.system.notification.NotificationRegistry;

import io.grpc.MethodDescriptor;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestore;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreCollection;
import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

public final class TaskDispatcher3 implements MediaControllerTask, ContinuationBlock, NoArgCallback, ValueFunction, SessionCommandHandler, OnCompleteListener, Continuation, NotificationRedisplay, PairEventListener, TracingStateListener, TransactionStep, Callback, BinderCall, Consumer, PerControllerTask, MenuItem.OnMenuItemClickListener, com.calveria.android.network.StateListener {
    /**
     * Chooses the branch in methods that switch on it; a kind paired with slots of the wrong types
     * fails with ClassCastException at the first cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void notifyState(com.calveria.android.network.ConfigFetcher.ConnectionState connectionState) {
        // Kind 28 passes the state to SessionManager with a Function0; any other kind sends it to
        // SessionStore with a Callback2.
        switch (this.kind) {
            case 28:
                com.calveria.android.config.SessionManager.handleSessionResult((com.calveria.android.config.SessionManager) this.first, (Function0) this.second, connectionState);
                return;
            default:
                com.calveria.android.config.SessionStore.onSessionResult((com.calveria.android.config.SessionStore) this.first, (Callback2) this.second, connectionState);
                return;
        }
    }

    @Override
    public final void d(MediaControllerImpl controller) {
        // Kind 1 hands connection info and extras to the controller; every other kind treats the
        // slots as new session and player command sets and updates the controller's cached command
        // sets.
        switch (this.kind) {
            case 1:
                controller.x((ConnectedSessionInfo) this.first, (SessionExtras) this.second);
                return;
            default:
                SessionCommands sessionCommands = (SessionCommands) this.first;
                Player.Commands playerCommands = (Player.Commands) this.second;
                ControllerHost parent = controller.a;
                // When p() is false the update is dropped with no state change.
                if (controller.p()) {
                    boolean equals = Objects.equals(controller.w, playerCommands);
                    boolean equals2 = Objects.equals(controller.v, sessionCommands);
                    // If both sets equal the stored ones, nothing changes and no listener is told.
                    if (!equals || !equals2) {
                        controller.v = sessionCommands;
                        boolean commandsChanged = false;
                        if (!equals) {
                            controller.w = playerCommands;
                            Player.Commands previousCommands = controller.y;
                            // The derived set y combines the raw player commands with x, so a new
                            // raw set that yields the same y leaves commandsChanged false and
                            // sends no event 13.
                            controller.y = MediaControllerImpl.d(playerCommands, controller.x);
                            commandsChanged = !controller.y.equals(previousCommands);
                        }
                        boolean tChanged;
                        boolean uChanged;
                        // t and u are recomputed only when the session commands or the derived
                        // player commands changed; u is built from the new t, so t must be
                        // computed first.
                        if (equals2 && !commandsChanged) {
                            tChanged = false;
                            uChanged = false;
                        } else {
                            ControllerCommands previousT = controller.t;
                            ControllerCommands previousU = controller.u;
                            controller.t = MediaControllerImpl.E(controller.s, controller.r, sessionCommands, controller.y, controller.I);
                            controller.u = MediaControllerImpl.D(controller.t, controller.r, controller.I, sessionCommands, controller.y);
                            tChanged = !controller.t.equals(previousT);
                            uChanged = !controller.u.equals(previousU);
                        }
                        if (commandsChanged) {
                            // Queues the command change under event id 13 on the listener set i
                            // before the parent is told of the other changes.
                            controller.i.f(13, new CommandsChangedNotice(controller, 1));
                        }
                        if (!equals2) {
                            parent.getClass();
                            // The parent callbacks must run on the thread of parent.e's looper; on
                            // any other thread checkState throws IllegalStateException.
                            Preconditions.checkState(Looper.myLooper() == parent.e.getLooper());
                            ControllerDelegate delegate = parent.d;
                            delegate.a.g(delegate.b, false);
                        }
                        if (uChanged) {
                            parent.getClass();
                            Preconditions.checkState(Looper.myLooper() == parent.e.getLooper());
                            // A change of u alone only passes the looper check and the null check
                            // on d; no callback is made for it.
                            parent.d.getClass();
                        }
                        if (tChanged) {
                            parent.getClass();
                            Preconditions.checkState(Looper.myLooper() == parent.e.getLooper());
                            parent.d.g();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object i(CancellableContinuationImpl continuation) {
        // Schedules callback on the given executor and links it to the coroutine that is
        // suspending.
        Executor executor = (Executor) this.first;
        Function0 callback = (Function0) this.second;
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The same AtomicBoolean goes to the completion handler and to the executor task, so both
        // work with one shared flag.
        CancelOnCompletion cancelHandler = new CancelOnCompletion(atomicBoolean, 1);
        Job job = continuation.getContext().get(Job.Key);
        // A context without a Job gets no completion handler.
        if (job != null) {
            job.invokeOnCompletion(cancelHandler);
        }
        executor.execute(new ContinuationResumeTask(16, atomicBoolean, continuation, callback));
        // Returns at once; the continuation is resumed later by the task run on the executor, not
        // by this method.
        return Unit.INSTANCE;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 14 hands the read options and source to the Firestore document helper along with
        // the task.
        switch (this.kind) {
            case 14:
                return NativeRNFBTurboFirestoreDocument.p((ReadableMap) this.first, (Source) this.second, task);
            default:
                String key = (String) this.second;
                RequestDeduplicator registry = (RequestDeduplicator) this.first;
                // The key is removed while holding the registry's monitor, so other code that
                // synchronizes on the registry sees the map change; the task itself is returned
                // unchanged to the chain.
                synchronized (registry) {
                    registry.c.remove(key);
                }
                return task;
        }
    }

    public final void onCallback(Result result) {
        // Forwards both React Native callbacks and the result to ShieldFraudPluginModule.f.
        ShieldFraudPluginModule.f((com.facebook.react.bridge.Callback) this.first, (com.facebook.react.bridge.Callback) this.second, result);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int current = this.kind;
        Object stored = this.first;
        // Kinds 12 and 13 settle a Promise from a Firestore task; kind 23 commits a transaction
        // after its update step; every other kind, used as 24 below, reports the transaction
        // result.
        switch (current) {
            case 12:
                NativeRNFBTurboFirestore.c((NativeRNFBTurboFirestore) stored, (Promise) this.second, task);
                return;
            case 13:
                NativeRNFBTurboFirestoreCollection.d((ReadableArray) stored, (Promise) this.second, task);
                return;
            case 23: {
                TransactionRunner runner = (TransactionRunner) stored;
                FirestoreTransaction transaction = (FirestoreTransaction) this.second;
                // A failed update step goes to runner.t and nothing is sent to the server.
                if (!task.isSuccessful()) {
                    runner.t(task);
                    return;
                }
                // d is set to true below before the commit request is built, so a second
                // completion on the same transaction throws IllegalStateException here.
                Preconditions.checkState(!transaction.d, "A transaction object cannot be used after its update callback has been invoked.");
                FirestoreError error = transaction.e;
                Task commitTask;
                // A recorded error e yields an already-failed task, skipping the request but still
                // reaching the kind 24 listener below.
                if (error != null) {
                    commitTask = Tasks.forException(error);
                } else {
                    // every key of b that has no mutation in c gets one
                    HashSet unwritten = new HashSet<>(transaction.b.keySet());
                    for (DocumentMutation mutation : (ArrayList<DocumentMutation>) transaction.c) {
                        unwritten.remove(mutation.a);
                    }
                    // For example, with keys A, B and C in b and a single mutation for A in c,
                    // VerifyMutations for B and C are appended, so three mutations are sent.
                    for (DocumentKey key : (HashSet<DocumentKey>) unwritten) {
                        transaction.c.add(new VerifyMutation(key, transaction.a(key)));
                    }
                    transaction.d = true;
                    FirestoreDatastore datastore = transaction.a;
                    ArrayList mutations = transaction.c;
                    datastore.getClass();
                    // The request holds the database name and then one write per mutation,
                    // converted by datastore.a.s, in the order of c.
                    CommitRequestBuilder requestBuilder = CommitRequest.C();
                    String database = (String) datastore.a.c;
                    requestBuilder.j();
                    CommitRequest.z(requestBuilder.b, database);
                    for (DocumentMutation mutation : (ArrayList<DocumentMutation>) mutations) {
                        CommitWrite write = datastore.a.s(mutation);
                        requestBuilder.j();
                        CommitRequest.A(requestBuilder.b, write);
                    }
                    FirestoreChannel channel = datastore.c;
                    // descriptor of the Firestore Commit call, built once
                    GrpcMethod commitMethod = CommitMethodHolder.b;
                    // The holder is read again inside the lock so that a thread that waited for it
                    // uses the descriptor another thread just built instead of building a second
                    // one.
                    if (commitMethod == null) {
                        synchronized (CommitMethodHolder.class) {
                            commitMethod = CommitMethodHolder.b;
                            if (commitMethod == null) {
                                MethodDescriptorBuilder methodBuilder = GrpcMethod.j();
                                methodBuilder.d = MethodDescriptor.MethodType.UNARY;
                                methodBuilder.e = GrpcMethod.d("google.firestore.v1.Firestore", "Commit");
                                methodBuilder.a = true;
                                CommitRequest defaultRequest = CommitRequest.B();
                                // read so that the protobuf runtime is initialised before the marshallers are made
                                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                methodBuilder.b = new ProtoMarshaller(defaultRequest);
                                CommitResponse defaultResponse = CommitResponse.A();
                                methodBuilder.c = new ProtoMarshaller(defaultResponse);
                                commitMethod = CommitMethodHolder.b = methodBuilder.r();
                            }
                        }
                    }
                    CommitRequest request = (CommitRequest) requestBuilder.h();
                    channel.getClass();
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The call is opened only after the channel task in channelHolder.a completes;
                    // CallRequestSender then gets the request and the source whose task carries
                    // the commit response.
                    ChannelReadyTask channelHolder = channel.d;
                    ((Task) channelHolder.a).continueWithTask(((ExecutorRef) channelHolder.b).a, new CallOpener(16, channelHolder, commitMethod))
                            .addOnCompleteListener(channel.a.a, new CallRequestSender(11, channel, source, request));
                    // The response is read on datastore.b.a's executor, and CommitCompletion runs
                    // on the immediate executor.
                    commitTask = source.getTask().continueWith(datastore.b.a, new CommitResponseReader(datastore, 15))
                            .continueWithTask(ExecutorHolder.immediate, new CommitCompletion(6));
                }
                // Whatever the commit outcome, a kind 24 instance gets the runner and the update
                // task, so success reports the update task's result, not the commit's.
                commitTask.addOnCompleteListener(runner.b.a, new TaskDispatcher3(24, runner, task));
                return;
            }
            default:
                // Here task is the commit task and second holds the update task from kind 23; a
                // failed commit goes to runner.t.
                TransactionRunner runner = (TransactionRunner) stored;
                if (task.isSuccessful()) {
                    runner.f.setResult(((Task) this.second).getResult());
                    return;
                } else {
                    runner.t(task);
                    return;
                }
        }
    }

    @Override
    public final Object g(MediaSessionImpl session, ConnectedController controller, int i) {
        int current = this.kind;
        Object stored = this.first;
        switch (current) {
            // Kind 6 sends a custom command. The other kinds chain inner's future into a
            // follow-up, differing only in follow-up type and the FollowUpRunner flag 0 or 1.
            case 6:
                // Kind 6 is made by the boolean constructor below and forwards its command and
                // bundle to n().
                return session.n(controller, (SessionCommand) stored, (Bundle) this.second);
            case 9: {
                Object extra = this.second;
                SessionCommandHandler inner = (SessionCommandHandler) stored;
                CommandFollowUp followUp = (CommandFollowUp) extra;
                // When j() is true, an already-completed future carrying SessionResult(-100) is returned and
                // inner is never called.
                return session.j() ? Futures.immediateFuture(new SessionResult(-100)) : Futures.transformAsync((ListenableFuture) inner.g(session, controller, i), new FollowUpRunner(session, controller, followUp, 0), MoreExecutors.directExecutor());
            }
            default: {
                Object extra = this.second;
                SessionCommandHandler inner = (SessionCommandHandler) stored;
                OtherCommandFollowUp followUp = (OtherCommandFollowUp) extra;
                return session.j() ? Futures.immediateFuture(new SessionResult(-100)) : Futures.transformAsync((ListenableFuture) inner.g(session, controller, i), new FollowUpRunner(session, controller, followUp, 1), MoreExecutors.directExecutor());
            }
        }
    }

    @Override
    public final void e(PairEvent event) {
        // Delivers the event to first and then to second; if first throws, second is not called.
        PairEventListener firstListener = (PairEventListener) this.first;
        PairEventListener secondListener = (PairEventListener) this.second;
        firstListener.e(event);
        secondListener.e(event);
    }

    @Override
    public final void redisplay(Notification notification) {
        // Forwards the registry, the String key and the notification to NotificationRegistry.a.
        NotificationRegistry.a((NotificationRegistry) this.first, (String) this.second, notification);
    }

    @Override
    public final void a() {
        // Passes the layout and its event dispatcher to SwipeRefreshLayoutManager.c.
        SwipeRefreshLayoutManager.c((ReactSwipeRefreshLayout) this.first, (EventDispatcher) this.second);
    }

    @Override
    public final Object apply(Object obj) {
        ItemFilter filter = (ItemFilter) this.first;
        Set set = (Set) this.second;
        KeyedItem item = (KeyedItem) obj;
        // Returns a boxed Boolean: true when the filter accepts the item or its key a is in the
        // set; the set is not checked once the filter accepts.
        return filter.b(item) || set.contains(item.a);
    }

    @Override
    public final Object n() {
        int current = this.kind;
        Object stored = this.first;
        // Both branches return null.
        switch (current) {
            case 25:
                Object extra = this.second;
                TransportUploader owner = (TransportUploader) stored;
                TransportEventStore eventStore = (TransportEventStore) owner.d;
                eventStore.getClass();
                ArrayList ids = (ArrayList) extra;
                // An empty id list runs no statement.
                if (ids.iterator().hasNext()) {
                    // The SQL is the fixed DELETE prefix followed by D's rendering of the ids,
                    // compiled and run on the database from a().
                    String statement = "DELETE FROM events WHERE _id in ".concat(TransportEventStore.D(ids));
                    eventStore.a().compileStatement(statement).execute();
                    return null;
                }
                return null;
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    TransportEventStore store = (TransportEventStore) ((TransportUploader) stored).j;
                    // Each map value is an Integer count, widened to long; a null value throws
                    // NullPointerException when unboxed.
                    long count = ((Integer) entry.getValue()).intValue();
                    // Records that many dropped events for the entry's key with reason
                    // INVALID_PAYLOD, one g call per map entry.
                    store.g(count, DroppedEventReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void c(VideoSurfaceBinder stub, int i) throws RemoteException {
        MediaControllerImpl controller = (MediaControllerImpl) this.first;
        // Passes controller.c, the caller's int and the surface to S0; a RemoteException from the
        // stub propagates to the caller.
        stub.S0(controller.c, i, (Surface) this.second);
    }

    @Override
    public final void onStateChanged(TracingState tracingState, boolean screenshotsEnabled) {
        ReactHostImpl reactHostImpl = (ReactHostImpl) this.first;
        ReactHostInspectorTarget reactHostInspectorTarget = (ReactHostInspectorTarget) this.second;
        tracingState.getClass();
        Window window = null;
        // DISABLED stops and clears any frame observer; both enabled modes start a new one only
        // when frame recording is enabled in InspectorFlags.
        switch (tracingState) {
            case DISABLED:
                FrameTimingsObserver frameTimingsObserver = reactHostImpl.u;
                if (frameTimingsObserver != null) {
                    frameTimingsObserver.stop();
                }
                reactHostImpl.u = null;
                return;
            case ENABLED_IN_BACKGROUND_MODE:
            case ENABLED_IN_CDP_MODE:
                if (InspectorFlags.getFrameRecordingEnabled()) {
                    FrameTimingsObserver frameTimingsObserver2 = new FrameTimingsObserver(screenshotsEnabled, new FrameTimingsForwarder(reactHostInspectorTarget, 8));
                    Activity activity = reactHostImpl.c();
                    if (activity != null) {
                        // With no current activity the observer is given a null window.
                        window = activity.getWindow();
                    }
                    frameTimingsObserver2.setCurrentWindow(window);
                    frameTimingsObserver2.start();
                    // The new observer is stored in u so a later DISABLED state can stop it.
                    reactHostImpl.u = frameTimingsObserver2;
                    return;
                }
                return;
            default:
                WhenChecks.noBranch();
                return;
        }
    }

    @Override
    public final void accept(Object argument) {
        int current = this.kind;
        Object stored = this.first;
        switch (current) {
            case 5: {
                SessionPlayerWrapper wrapper = (SessionPlayerWrapper) stored;
                OverrideParameters parameters = (OverrideParameters) this.second;
                SessionPlayer player = (SessionPlayer) argument;
                TrackOverrides overrides = parameters.H;
                // With no overrides the parameters are passed to the player unchanged.
                if (!overrides.isEmpty()) {
                    OverrideParametersBuilder builder = parameters.a().c();
                    Iterator iterator = overrides.h_3().k_3();
                    while (iterator.hasNext()) {
                        TrackOverride override = (TrackOverride) iterator.next();
                        TrackGroupEntry group = override.a;
                        TrackGroupEntry matchingGroup = (TrackGroupEntry) wrapper.d.h.get(group.b_3);
                        // An override whose group key b_3 names a group in wrapper.d.h with the
                        // same a is rebuilt on that stored group, keeping its b; any other
                        // override is copied as it is. For example, an override keyed x whose a
                        // matches the stored group for x is rewritten to point at the stored
                        // group.
                        if (matchingGroup != null && override.a.a == matchingGroup.a) {
                            builder.a(new TrackOverride(matchingGroup, override.b));
                        } else {
                            builder.a(override);
                        }
                    }
                    parameters = builder.b();
                }
                player.setTrackSelectionParameters(parameters);
                return;
            }
            case 7: {
                SessionPlayerWrapper wrapper = (SessionPlayerWrapper) stored;
                ConnectedController controller = (ConnectedController) this.second;
                SessionPlayer player = (SessionPlayer) argument;
                // The session comes from wrapper.a.get(); when it is null or j() returns true, g
                // is not called.
                MediaSessionImpl session = (MediaSessionImpl) wrapper.a.get();
                if (session != null && !session.j()) {
                    session.g(controller, false);
                }
                return;
            }
            case 8: {
                SessionPlayerWrapper wrapper = (SessionPlayerWrapper) stored;
                Surface surface = (Surface) this.second;
                SessionPlayer player = (SessionPlayer) argument;
                ((MediaSessionImpl) wrapper.a.get()).getClass();
                // A null surface clears both the player's holder and wrapper.f; otherwise the new
                // holder is stored in wrapper.f before being set on the player, so the two stay in
                // step.
                if (surface == null) {
                    player.setVideoSurfaceHolder(null);
                    wrapper.f = null;
                } else {
                    VideoSurfaceHolder surfaceHolder = new VideoSurfaceHolder(surface);
                    wrapper.f = surfaceHolder;
                    player.setVideoSurfaceHolder(surfaceHolder);
                }
                return;
            }
            default: {
                SessionEventValues info = (SessionEventValues) stored;
                SessionEventPayload payload = (SessionEventPayload) this.second;
                ((SessionEventHandler) argument).z(info.a, info.b, payload);
                return;
            }
        }
    }

    @Override
    public final void b(ConnectedController controller) {
        int current = this.kind;
        LegacySessionStub stub = (LegacySessionStub) this.first;
        Object second = this.second;
        switch (current) {
            case 3:
                ((PlayerTask) second).h(stub.g.t);
                return;
            default:
                String mediaId = ((MediaDescriptionCompat) second).getMediaId();
                // TextUtils.isEmpty is true for null as well as empty IDs, so both are logged and
                // ignored.
                if (TextUtils.isEmpty(mediaId)) {
                    Log.w("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                    return;
                }
                SessionPlayer player = stub.g.t;
                // Command 17 must be available to read the timeline; without it only a warning is
                // logged.
                if (player.isCommandAvailable(17)) {
                    PlayerTimeline currentTimeline = player.getCurrentTimeline();
                    TimelineWindow windowInfo = new TimelineWindow();
                    for (int index = 0; index < currentTimeline.o(); index++) {
                        // Only the first window whose media ID matches is removed; for IDs x, y, y
                        // and mediaId y, index 1 goes and index 2 stays. With no match nothing is
                        // removed.
                        if (TextUtils.equals(currentTimeline.m(index, windowInfo, 0L).b.a, mediaId)) {
                            player.removeMediaItem(index);
                            return;
                        }
                    }
                    return;
                }
                Log.w("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Map map = (Map) this.first;
        NamedMenuItemHandler handler = (NamedMenuItemHandler) this.second;
        // The item id is boxed to an Integer key for the lookup.
        String str = (String) map.get(menuItem.getItemId());
        // Returns true in both branches, so every click is reported as handled even when no name
        // is mapped.
        if (str != null) {
            handler.invoke(str, menuItem);
            return true;
        }
        return true;
    }

    /**
     * Stores the kind and both slots without checks, so type mismatches surface only when a
     * callback casts them.
     */
    public TaskDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 6, the custom session command branch of g, and ignores the boolean.
     */
    public TaskDispatcher3(boolean ignored, SessionCommand command, Bundle bundle) {
        this.kind = 6;
        this.first = command;
        this.second = bundle;
    }
}
