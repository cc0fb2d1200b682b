/*
 * Holds a payload object and an integer action code, and on run() casts the payload to the type
 * that code expects and performs one short deferred step. The steps cover view and list
 * animations, dialog and keyboard resets, gRPC transport, call and channel events, image job
 * scheduling, network clock sync and Unity player handling. Codes 0 to 28 each pick a case, and
 * any other value falls to the default branch. The two final fields are the only state, so
 * instances can be posted freely to executors or views, and case 14 posts a fresh dispatcher with
 * code 14 to run again. A payload that does not match its code fails with ClassCastException when
 * run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.coingames.callavia.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Negative values and values above 28 all reach the default
     * branch.
     */
    public final int actionCode;

    /**
     * Its runtime type is fixed by actionCode, and every case casts it without checking.
     */
    public final Object payload;

    /**
     * Arguments come payload first, then code, as in the self-repost in case 14.
     */
    public TaskDispatcher(Object payload, int actionCode) {
        this.actionCode = actionCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (actionCode) {
            case 0: {
                ScrollbarAnimator scroller = (ScrollbarAnimator) payload;
                // A state of 1 cancels the running animator before reversing it, 2 reverses
                // without cancelling, and every other state leaves the animator untouched.
                ValueAnimator t = scroller.showHideAnimator;
                int i = scroller.animationState;
                if (i == 1) {
                    t.cancel();
                } else if (i != 2) {
                    return;
                }
                scroller.animationState = 3;
                // Starting from the current animated value keeps the fade continuous. For example,
                // a value of 0.4 animates 0.4 to 0 over the fixed 500 ms rather than jumping to 1
                // first.
                Object value = t.getAnimatedValue();
                t.setFloatValues((Float) value, 0.0f);
                t.setDuration(500);
                t.start();
                return;
            }
            case 1: {
                FingerprintDialogFragment fragment = (FingerprintDialogFragment) this.payload;
                Context context = fragment.getHostContext();
                // The reset needs a Context for the string resource, so with no host it only logs
                // and leaves the view model as it is.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    fragment.viewModel.setIconState(1);
                    fragment.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                }
                return;
            }
            case 2: {
                BatchProcessor processor = (BatchProcessor) payload;
                // Flushing is skipped when nothing is pending.
                if (!processor.pending.isEmpty()) {
                    processor.flush();
                }
                return;
            }
            case 3: {
                ((androidx.fragment.app.d) payload).A(true);
                return;
            }
            case 4: {
                ((RefreshableDrawable) payload).invalidateSelf();
                return;
            }
            case 5: {
                Subchannel subchannel = (Subchannel) ((OwnerRef) payload).owner;
                // The transport is read into a local first because the next two lines null both
                // fields before shutdown is called on it.
                ClientTransport transport = subchannel.pendingTransport;
                subchannel.shutdownHandle = null;
                subchannel.pendingTransport = null;
                transport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 6: {
                ObservableValue holder;
                holder = (ObservableValue) payload;
                Object obj;
                // Taking the pending value and resetting it to NOT_SET happen under the same lock,
                // so a value posted after this point is treated as a new post. setValue then runs
                // outside the lock.
                synchronized (holder.dataLock) {
                    obj = holder.pendingData;
                    ((ObservableValue) payload).pendingData = ObservableValue.NOT_SET;
                }
                ((ObservableValue) payload).setValue(obj);
                return;
            }
            case 7: {
                ((PendingAction) payload).perform();
                return;
            }
            case 8: {
                Channel channel = ((ChannelTask) payload).channel;
                // The serializer is drained first, and termination is checked only when the
                // channel is shutting down.
                channel.serializer.drain();
                if (channel.shuttingDown) {
                    channel.terminationTracker.check();
                }
                return;
            }
            case 9: {
                Subchannel transport = ((SubchannelCallback) payload).subchannel;
                Status error = Channel.SHUTDOWN_STATUS;
                // The shutdown runs on the subchannel's own executor with the channel's shutdown
                // status, not on the calling thread.
                transport.executor.execute(new SubchannelShutdownTask(transport, error, 0));
                return;
            }
            case 10: {
                MessengerConnection context_ = (MessengerConnection) payload;
                ClientRegistry globalArray = context_.owner.clients;
                MessengerHolder binder = context_.clientMessenger;
                // The client entry is keyed by the binder of the stored Messenger, so removal
                // relies on that same binder object.
                globalArray.remove(((Messenger) binder.messenger).getBinder());
                return;
            }
            case 11: {
                ((View) payload).setOnSystemUiVisibilityChangeListener(null);
                return;
            }
            case 12: {
                BackoffState state;
                long j;
                long l;
                state = (BackoffState) payload;
                j = state.savedValue;
                // Doubles the saved value, and max guards against overflow. For example, 1000
                // becomes 2000, but if 2*j wraps negative near Long.MAX_VALUE, max keeps j so the
                // value never shrinks.
                l = Math.max(2 * j, j);
                KeepAliveTime backoff = (KeepAliveTime) state.backoff;
                // The update and log happen only if the value still equals the saved one. A
                // concurrent change makes compareAndSet fail silently.
                if (backoff.timeNanos.compareAndSet(j, l)) {
                    KeepAliveTime.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{backoff.description, Long.valueOf(l)});
                }
                return;
            }
            case 13: {
                synchronized (((StreamTransport) payload).lock) {
                    StreamTransport streamTransport = (StreamTransport) payload;
                    streamTransport.maxConcurrentStreams = Integer.MAX_VALUE;
                    // The stream limit is lifted and the no-pending-streams check runs while
                    // holding the transport lock.
                    Assertions.checkState("Pending streams detected during transport start. RPCs should not be started before transport is ready.", streamTransport.pendingStreams.isEmpty());
                }
                StreamTransport transport = (StreamTransport) payload;
                // The reader task is started on the executor after the lock is released.
                transport.executor.execute(transport.readerTask);
                return;
            }
            case 14: {
                ImageJobScheduler scheduler = (ImageJobScheduler) payload;
                ImageRef image;
                int status;
                // The image and status are taken and the queued flag is cleared under the
                // scheduler lock, so a new image can be queued while this job runs.
                synchronized (scheduler) {
                    image = scheduler.pendingImage;
                    status = scheduler.pendingStatus;
                    scheduler.pendingImage = null;
                    scheduler.jobQueued = false;
                }

                // An invalid image skips the job, but the running flag is still reset below.
                if (ImageRef.isValid(image)) {
                    try {
                        scheduler.runJob(status, image);
                    } catch (Throwable e) {
                        // On failure the image is closed before rethrowing. On success it is
                        // closed after the job, so each taken image is released either way.
                        ImageRef.closeSafely(image);
                        throw e;
                    }
                    image.close();
                }

                boolean reschedule;
                synchronized (scheduler) {
                    scheduler.jobRunning = false;
                    // The running flag and the reschedule decision are read together under the
                    // lock, so a job queued during the run is not lost.
                    reschedule = scheduler.shouldReschedule();
                }
                if (reschedule) {
                    ((Executor) scheduler.executors.background).execute(new TaskDispatcher(scheduler, 14));
                }
                return;
            }
            case 15: {
                // Resumes the continuation only on the main looper thread. Any other thread gets
                // WrongThreadException carrying both thread names.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    ((CancellableContinuation) payload).resumeWith(Unit.INSTANCE);
                    return;
                }
                String currentName = Thread.currentThread().getName();
                String mainName = Looper.getMainLooper().getThread().getName();
                throw new WrongThreadException(currentName, mainName);
            }
            case 16: {
                // Fallback: release the player if onUnityPlayerUnloaded() was not reported.
                if (UnityPlayerHost.unloading && UnityPlayerHost.player == payload) {
                    android.util.Log.w("ReactNativeUnity", "Unity did not report onUnityPlayerUnloaded within 5000ms \u2014 releasing the player anyway");
                    // Releases through the same host that tracks the unloading flag, passing
                    // false.
                    UnityPlayerHost.releasePlayer(false);
                }
                return;
            }
            case 17: {
                UnityViewManager manager = ((UnityViewHolder) payload).manager;
                // Resumes Unity and restores window focus only while a view exists and the host is
                // marked resumed.
                if (manager.view != null && UnityPlayerHost.resumed) {
                    UnityPlayerBridge.resumePlayer();
                    UnityPlayerBridge.setWindowFocus(true);
                }
                return;
            }
            case 18: {
                RecyclerView recyclerView = (RecyclerView) payload;
                BaseItemAnimator itemAnimator = recyclerView.K;
                if (itemAnimator != null) {
                    // The item animator is assumed to be a FadeItemAnimator, and each pending list
                    // is tested for emptiness before any is cleared.
                    FadeItemAnimator animator = (FadeItemAnimator) itemAnimator;
                    long removeDuration = animator.removeDuration;
                    ArrayList removals = animator.pendingRemovals;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = animator.pendingMoves;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = animator.pendingChanges;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = animator.pendingAdditions;
                    boolean additionsEmpty = additions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Removals fade out first; moves and changes wait for them, additions wait for all.
                        for (ItemHolder holder : (ArrayList<ItemHolder>) removals) {
                            View view = holder.itemView;
                            ViewPropertyAnimator viewAnimator = view.animate();
                            // Each removed holder is tracked in removeAnimations until its
                            // listener fires at the end of the fade.
                            animator.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0F)
                                    .setListener(new RemoveAnimationListener(animator, holder, viewAnimator, view))
                                    .start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            // Moves are copied into a batch registered in movesList before the
                            // pending list is cleared, so the runner keeps its items. The same
                            // pattern is used for changes and additions.
                            ArrayList list = new ArrayList<>();
                            list.addAll(moves);
                            animator.movesList.add(list);
                            moves.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 0);
                            if (!removalsEmpty) {
                                // The delay is posted on the first moved item's view. Index 0
                                // exists because the list was just filled from a non-empty list.
                                View view = ((MoveInfo) list.get(0)).holder.itemView;
                                view.postOnAnimationDelayed(runner, removeDuration);
                            } else {
                                runner.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList list = new ArrayList<>();
                            list.addAll(changes);
                            animator.changesList.add(list);
                            changes.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 1);
                            if (!removalsEmpty) {
                                // Changes wait for removals the same way, posting on the old
                                // holder's view.
                                View view = ((ChangeInfo) list.get(0)).oldHolder.itemView;
                                view.postOnAnimationDelayed(runner, removeDuration);
                            } else {
                                runner.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList list = new ArrayList<>();
                            list.addAll(additions);
                            animator.additionsList.add(list);
                            additions.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 2);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                runner.run();
                            } else {
                                // Additions wait for removals plus the longer of the move and
                                // change durations. For example, removals at 120 ms with moves at
                                // 250 ms and no changes give a delay of 120 + 250 = 370 ms.
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L,
                                        !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                                View view = ((ItemHolder) list.get(0)).itemView;
                                view.postOnAnimationDelayed(runner, totalDelay);
                            }
                        }
                    }
                }
                // This reset runs whether or not any animator or pending work was present.
                recyclerView.M0 = false;
                return;
            }
            case 19: {
                CallState callState = ((CallTask) payload).call;
                // The call is marked closed before onClose, so a later code-20 task sees the flag
                // and skips onReady.
                callState.closed = true;
                CallListener listener = callState.listener;
                CloseArgs closeArgs = callState.pendingClose;
                listener.onClose((Status) closeArgs.status, (ClientStreamListener.RpcProgress) closeArgs.progress, (Metadata) closeArgs.trailers);
                return;
            }
            case 20: {
                CallState call;
                call = (CallState) payload;
                // A closed call never gets onReady.
                if (!call.closed) {
                    call.listener.onReady();
                }
                return;
            }
            case 21: {
                PendingCallEvent event = (PendingCallEvent) payload;
                // The target call is reached through the event's source reference, and the message
                // is handed to it unchanged.
                CallState call = (CallState) ((CallRef) event.source).call;
                CallMessage message = (CallMessage) event.message;
                call.deliver(message);
                return;
            }
            case 22: {
                ((DeferredUpdater) payload).update();
                return;
            }
            case 23: {
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) payload;
                // The keyboard is shown only while this flag is true, and the flag is cleared
                // afterwards so a repeated post does nothing.
                if (searchText.g) {
                    ((InputMethodManager) searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                    searchText.g = false;
                }
                return;
            }
            case 24: {
                ((TracedTask) payload).target.invoke("onPostExecuteInner");
                return;
            }
            case 25: {
                ClockSyncer syncer = (ClockSyncer) payload;
                // ensureReady runs once before any host is tried.
                syncer.ensureReady();
                // Try each host in turn until one sync succeeds.
                for (String host : syncer.hosts) {
                    long maxResponseTime = syncer.maxResponseTime;
                    AtomicLong lastSyncTime = syncer.lastSyncTime;
                    SyncListener listener = syncer.listener;
                    AtomicReference state = syncer.state;
                    // getAndSet claims the SYNCING state. If it was already SYNCING, this host is
                    // skipped without a request, and if that holds for every host the loop ends
                    // with no sync.
                    if ((SyncState) state.getAndSet(SyncState.SYNCING) != SyncState.SYNCING) {
                        long start = SystemClock.elapsedRealtime();
                        listener.onStartSync(host);
                        try {
                            TimeClient client = syncer.timeClient;
                            TimeResponse response = client.requestTime(host, syncer.requestTimeout);
                            long time = response.deviceTime + response.offset;
                            // Rejects a response whose corrected time would be negative: elapsed
                            // time since the response, plus device time, plus offset.
                            if (SystemClock.elapsedRealtime() - response.responseElapsed + time < 0L) {
                                long invalidTime = response.deviceTime + response.offset;
                                long now = SystemClock.elapsedRealtime();
                                throw new TimeSyncException("Invalid time " + (now - response.responseElapsed + invalidTime)
                                        + " received from " + host);
                            }
                            // Latency covers the whole request from the start timestamp. For
                            // example, 1500 ms against a 1000 ms limit throws and moves on to the
                            // next host.
                            long latency = SystemClock.elapsedRealtime() - start;
                            if (latency > maxResponseTime) {
                                throw new TimeSyncException("Ignoring response from " + host
                                        + " because the network latency (" + latency
                                        + " ms) is longer than the required value (" + maxResponseTime + " ms");
                            }
                            // The response is cached before listeners are told of success.
                            syncer.cache.store(response);
                            listener.onSuccess(response.offset, latency);
                        } catch (Throwable th) {
                            try {
                                // Errors are reported per host. The finally block still restores
                                // IDLE and stamps the sync time even if onError throws, so the
                                // state does not stay SYNCING.
                                listener.onError(host, th);
                            } finally {
                                state.set(SyncState.IDLE);
                                lastSyncTime.set(SystemClock.elapsedRealtime());
                            }
                            continue;
                        }
                        // After the first success, the state is reset and the time stamped, then
                        // the remaining hosts are skipped.
                        state.set(SyncState.IDLE);
                        lastSyncTime.set(SystemClock.elapsedRealtime());
                        return;
                    }
                }
                return;
            }
            case 26: {
                ((StaggeredGridLayoutManager) payload).D0();
                return;
            }
            case 27: {
                ((ScheduledUpdate) payload).execute();
                return;
            }
            case 28: {
                View endIcon = ((TextInputLayout) payload).c.g;
                // After the click, jumpDrawablesToCurrentState makes the view's drawables show
                // their new state at once instead of animating to it.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            default:
                ((Toolbar) payload).u();
                return;
        }
    }
}
