/*
 * Runs one small action chosen by kind, after casting arg and state to whatever that kind needs.
 * The actions include resolving Play services connection failures, loading or creating an app set
 * ID, showing a menu popup, hooks for stopping and recreating an activity, fetching an ID through
 * AdIdClient and timing that fetch out, and unregistering network listeners. Others deliver queued
 * posts, mark inbox rows read, emit React Native events, and relay gRPC call and media listener
 * events. Kinds share nothing but the three final fields set at construction. Kind 15 looks up a
 * fragment and posts a kind-14 task to the UI thread. Under kind 11, each enqueue is matched by
 * one run.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.media3.common.Format;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import io.grpc.Metadata;
import io.grpc.Status;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class TaskDispatcher2 implements Runnable {

    /**
     * Selects the branch that run takes. Values 0 to 28 have cases, and every other value falls to
     * default.
     */
    public final int kind;
    /**
     * arg and state are untyped. Each case casts them to its own types, so a kind paired with the
     * wrong objects fails only with ClassCastException at run time.
     */
    public final Object arg;
    public final Object state;

    @Override
    public final void run() {
        switch (this.kind) {
            // Default covers every kind without its own case, not one value. arg must be a
            // CallRelay and state a Metadata.
            default: {
                ((CallRelay)this.arg).target.forwardHeaders((Metadata)this.state);
                return;
            }
            case 0: {
                ResolutionCallback resolutionCallback = (ResolutionCallback)this.arg;
                // Nothing happens unless the callback has started, so a failure that reaches a
                // stopped callback is dropped.
                if (resolutionCallback.started) {
                    ConnectionResult result = ((PendingFailure)this.state).result;
                    // A result with a resolution goes to GoogleApiActivity through the lifecycle
                    // fragment with request code 1, so the outcome returns through that fragment's
                    // activity result. pendingFailure is left set on this path.
                    if (result.hasResolution()) {
                        LifecycleFragment lifecycleHost = resolutionCallback.mLifecycleFragment;
                        Activity activity = resolutionCallback.getActivity();
                        PendingIntent pendingIntent = result.getResolution();
                        // Stops here if hasResolution was true but getResolution gave null, before
                        // any intent is built.
                        NullChecks.requireNonNull(pendingIntent);
                        int clientId = ((PendingFailure)this.state).clientId;
                        int unused = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        lifecycleHost.startActivityForResult(intent, 1);
                        return;
                    }
                    // When a gives a non-null value for this error code, i takes over with this
                    // callback and the later branches are skipped.
                    if (resolutionCallback.apiAvailability.a(resolutionCallback.getActivity(), result.getErrorCode(), null) != null) {
                        resolutionCallback.apiAvailability.i(resolutionCallback.getActivity(), resolutionCallback.mLifecycleFragment, result.getErrorCode(), resolutionCallback);
                        return;
                    }
                    // error code 18: show a progress dialog while the services package is being updated
                    if (result.getErrorCode() == 18) {
                        Activity activity2 = resolutionCallback.getActivity();
                        ProgressBar progressBar = new ProgressBar(activity2, null, 16842874);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorStrings.getErrorMessage(18, activity2));
                        builder.setPositiveButton("", null);
                        AlertDialog create = builder.create();
                        com.google.android.gms.common.a.l(activity2, create, "GooglePlayServicesUpdatingDialog", resolutionCallback);
                        Context applicationContext = resolutionCallback.getActivity().getApplicationContext();
                        // The receiver wraps this runnable and the dialog so that a later
                        // package-added broadcast can act on them. The package data scheme is
                        // required because package broadcasts carry a package: URI, and a filter
                        // without it would never match.
                        PackageReceiver receiver = new PackageReceiver(new KeysetProto(14, this, create, false));
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        ReceiverCompat.registerReceiver(applicationContext, receiver, intentFilter, 2);
                        // registeredContext is set only after registering, so that the unregister
                        // block below has a context to unregister from.
                        receiver.registeredContext = applicationContext;
                        // If zza reports false for the services package, the wait is abandoned at
                        // once: the pending failure is cleared, the dialog is dismissed and the
                        // receiver is unregistered.
                        if (!com.google.android.gms.common.c.zza(applicationContext, "com.google.android.gms")) {
                            ((ResolutionCallback)this.arg).pendingFailure.set(null);
                            ((ResolutionCallback)this.arg).onResolutionCleared();
                            if (create.isShowing()) {
                                create.dismiss();
                            }
                            // Unregistering and nulling under the receiver's lock means any later
                            // pass through this check finds null and skips unregisterReceiver,
                            // which throws for a receiver that is no longer registered.
                            synchronized (receiver) {
                                Context context = (Context)receiver.registeredContext;
                                if (context != null) {
                                    context.unregisterReceiver(receiver);
                                }
                                receiver.registeredContext = null;
                                return;
                            }
                        }
                    }
                    else {
                        // Any other unresolvable error clears the pending failure before
                        // onResolutionFailed, so the callback runs with nothing still pending.
                        final int failedClientId = ((PendingFailure)this.state).clientId;
                        ((ResolutionCallback)this.arg).pendingFailure.set(null);
                        resolutionCallback.onResolutionFailed(result, failedClientId);
                    }
                    return;
                }
                return;
            }
            case 1: {
                final AppSetIdStore store = (AppSetIdStore)this.state;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.arg;
                final Context context2 = store.context;
                // Reuse depends on two stored values: the ID and its last-used time, where -1
                // means the time was never recorded.
                String storedId = AppSetIdStore.getPreferences(context2).getString("app_set_id", null);
                final long lastUsed = AppSetIdStore.getPreferences(context2).getLong("app_set_id_last_used_time", -1L);
                // the stored ID expires 390 days after its last use
                long expiry;
                // Example: an ID last used at T expires at T + 33696000000 (390 × 86400000 ms), so
                // a call at T + 400 days makes a new ID. When lastUsed is -1 the expiry is -1, so
                // any current time fails the check below.
                if (lastUsed != -1L) {
                    expiry = lastUsed + 33696000000L;
                }
                else {
                    expiry = -1L;
                }
                // A stored ID still in its window is reused only if its last-used time can be
                // refreshed. A storage failure there fails the task rather than falling through to
                // a new ID.
                if (storedId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        AppSetIdStore.touchLastUsedTime(context2);
                        taskCompletionSource.setResult(new AppSetIdResult(storedId, 1));
                        return;
                    }
                    catch (AppSetIdStorageException ex) {
                        taskCompletionSource.setException(ex);
                        return;
                    }
                }
                // commit is used because its boolean decides success. Each failed write throws
                // AppSetIdStorageException, which the catch turns into a failed task. If the ID
                // write succeeds but the creation-time write fails, the new ID stays stored while
                // the task still fails.
                final String newId = UUID.randomUUID().toString();
                try {
                    if (context2.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", newId).commit()) {
                        AppSetIdStore.touchLastUsedTime(context2);
                        final SharedPreferences sharedPreferences = context2.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        final long currentTimeMillis = System.currentTimeMillis();
                        if (sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            taskCompletionSource.setResult(new AppSetIdResult(newId, 1));
                            return;
                        }
                        final String packageName = context2.getPackageName();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Failed to store app set ID creation time for App ");
                        sb.append(packageName);
                        Log.e("AppSet", sb.toString());
                        throw new AppSetIdStorageException("Failed to store the app set ID creation time.");
                    }
                    else {
                        final String packageName2 = context2.getPackageName();
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("Failed to store app set ID generated for App ");
                        sb2.append(packageName2);
                        Log.e("AppSet", sb2.toString());
                        throw new AppSetIdStorageException("Failed to store the app set ID.");
                    }
                }
                catch (AppSetIdStorageException ex2) {
                    taskCompletionSource.setException(ex2);
                    return;
                }
            }
            case 2: {
                ((ProgressCallback)this.state).onProgressUpdate((ProgressJob)this.arg);
                return;
            }
            case 3: {
                final OverflowPopupHelper popup = (OverflowPopupHelper)this.state;
                final androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b)this.arg;
                // The menu's mode callback, if present, is told of the change before any attempt
                // to show the popup.
                final MenuModel menu = presenter.c;
                if (menu != null) {
                    final MenuModelCallback modeCallback = menu.modeCallback;
                    if (modeCallback != null) {
                        modeCallback.onMenuModeChange(menu);
                    }
                }
                final View h = (View)presenter.h;
                // The popup is tried only while view h is attached to a window, because a view
                // with a null window token cannot anchor one. t records the popup only when it was
                // shown, and v is cleared in every case.
                if (h != null && h.getWindowToken() != null) {
                    if (popup.tryShow()) {
                        presenter.t = popup;
                    }
                    else if (popup.anchorView != null) {
                        popup.show(0, 0, false, false);
                        presenter.t = popup;
                    }
                }
                presenter.v = null;
                return;
            }
            case 4: {
                ((RecreationCallbacks)this.state).recreatingToken = this.arg;
                return;
            }
            case 5: {
                ((Application)this.state).unregisterActivityLifecycleCallbacks((RecreationCallbacks)this.arg);
                return;
            }
            case 6: {
                final Object arg = this.arg;
                final Object state = this.state;
                try {
                    // The stop method that takes a reason is used when it was found. Otherwise the
                    // three-argument performStop is invoked on state with arg and false.
                    final Method stopMethod = RecreationReflection.performStopWithReason;
                    if (stopMethod != null) {
                        stopMethod.invoke(state, arg, false, "AppCompat recreation");
                        return;
                    }
                    RecreationReflection.performStop.invoke(state, arg, false);
                }
                catch (RuntimeException ex) {
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                }
                catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 7: {
                final AdIdCallback adIdCallback = (AdIdCallback)this.arg;
                Exception failure;
                try {
                    // declares the checked exceptions handled below
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (TimeoutException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Fetch, validation and extraction run in order, and success returns before
                    // onFailure. Each of the four caught exceptions ends in a single onFailure
                    // call, while other runtime exceptions leave run uncaught.
                    final Context context3 = (Context)this.state;
                    final AdIdInfo info = AdIdClient.fetch(context3);
                    AdIdClient.validate(info);
                    adIdCallback.onSuccess(AdIdClient.extractId(info.payload));
                    return;
                }
                catch (IOException ex2) {
                    failure = ex2;
                }
                catch (AdIdUnavailableException ex5) {
                    failure = ex5;
                }
                catch (TimeoutException ex3) {
                    failure = ex3;
                }
                catch (InterruptedException ex4) {
                    failure = ex4;
                }
                adIdCallback.onFailure(failure);
                return;
            }
            case 8: {
                final Future future = (Future)this.state;
                // If the future is still pending when this runs, the callback gets a
                // TimeoutException first and the future is then cancelled with interruption
                // allowed. A finished future is left alone.
                if (!future.isDone()) {
                    ((AdIdCallback)this.arg).onFailure(new TimeoutException());
                    future.cancel(true);
                }
                return;
            }
            // Kinds 9 and 10 both undo a NetworkWatcher registration: 9 for a network callback, 10
            // for a broadcast receiver.
            case 9: {
                ((NetworkWatcher)this.arg).connectivityManager.unregisterNetworkCallback((NetworkWatcherCallback)this.state);
                return;
            }
            case 10: {
                ((NetworkWatcher)this.arg).context.unregisterReceiver((NetworkWatcherReceiver)this.state);
                return;
            }
            case 11: {
                // Each run delivers at most one post, matching one execute per enqueue. An empty
                // queue breaks that pairing and is reported through Preconditions.fail.
                final QueuedPost post = ((ImageSourceHolder)this.state).poll();
                if (post != null) {
                    ((PostDispatcher)this.arg).deliver(post);
                    return;
                }
                Preconditions.fail("No pending post available");
                return;
            }
            case 12: {
                final EntryRegistry registry = ((ComponentOwner)this.arg).registry;
                // The list is created on first use, so the first Entry added to an empty registry
                // allocates it.
                if (registry.entries == null) {
                    registry.entries = new EntryList();
                }
                registry.entries.add((Entry)this.state);
                return;
            }
            case 13: {
                final CloseImageView closeImageView = (CloseImageView)this.state;
                // Moves the view by half its width on both axes around the layout's top-right
                // corner. Example: width 40, right 300 and top 50 give halfWidth 20, so x is 280
                // and y is 30. This must run after measuring, because an unmeasured width of 0
                // would put the left edge on the corner.
                final int halfWidth = closeImageView.getMeasuredWidth() / 2;
                final RelativeLayout relativeLayout = (RelativeLayout)this.arg;
                closeImageView.setX(relativeLayout.getRight() - halfWidth);
                closeImageView.setY(relativeLayout.getTop() - halfWidth);
                return;
            }
            case 14: {
                // This task is posted by case 15, so arg is that kind-15 dispatcher, whose own arg
                // is the view holder and whose state is the message. Here this.state is the
                // fragment.
                final TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2)this.arg;
                final InboxMessageViewHolder holder = (InboxMessageViewHolder)taskDispatcher2.arg;
                final CTInboxMessage boundMessage = holder.boundMessage;
                final CTInboxMessage ctInboxMessage = (CTInboxMessage)taskDispatcher2.state;
                // The holder may have been rebound to another message while the timer ran. This
                // identity check skips the stale message so that the wrong row is not changed.
                if (boundMessage != ctInboxMessage) {
                    final StringBuilder sb3 = new StringBuilder("markItemAsRead: holder rebound (timer for [");
                    sb3.append(ctInboxMessage.l);
                    sb3.append("], now showing [");
                    final CTInboxMessage shownMessage = holder.boundMessage;
                    InboxLogger.debug(sb3.append((shownMessage != null) ? shownMessage.l : "null").append("]) — skipping stale mark-read").toString());
                    return;
                }
                // Visibility 0 is View.VISIBLE, so the listener is reached only for a row still
                // showing its unread indicator. The indicator is hidden and k set afterwards in
                // either case.
                if (holder.unreadIndicator.getVisibility() == 0) {
                    final InboxListFragment fragment = (InboxListFragment)this.state;
                    CTInboxActivity ctInboxActivity = null;
                    try {
                        ctInboxActivity = (CTInboxActivity)fragment.listenerRef.get();
                    }
                    catch (Throwable t2) {
                        // a failed lookup is treated as a missing listener below
                    }
                    if (ctInboxActivity == null) {
                        InboxLogger.debug("InboxListener is null for messages");
                    }
                    if (ctInboxActivity != null) {
                        final String messageId = ctInboxMessage.l;
                        final StringBuilder sb4 = new StringBuilder();
                        sb4.append("CTInboxListViewFragment:didShow() called with: data = [null], messageId = [");
                        sb4.append(messageId);
                        sb4.append("]");
                        InboxLogger.debug(sb4.toString());
                        final StringBuilder sb5 = new StringBuilder();
                        sb5.append("CTInboxActivity:messageDidShow() called with: data = [null], inboxMessage = [");
                        sb5.append(messageId);
                        sb5.append("]");
                        InboxLogger.debug(sb5.toString());
                        final StringBuilder sb6 = new StringBuilder();
                        sb6.append("CTInboxActivity:didShow() called with: data = [null], inboxMessage = [");
                        sb6.append(messageId);
                        sb6.append("]");
                        InboxLogger.debug(sb6.toString());
                        // When A gives a non-null InAppTask, the follow-up work is submitted to
                        // the background executor as handleMessageDidShow instead of running on
                        // this UI thread.
                        final InAppTask client = ctInboxActivity.A();
                        if (client != null) {
                            client.core.executors.background().submit("handleMessageDidShow", new BackgroundTask(8, client, ctInboxMessage));
                        }
                    }
                }
                holder.unreadIndicator.setVisibility(View.GONE);
                ctInboxMessage.k = true;
                return;
            }
            case 15: {
                // The fragment is held weakly. If it is gone, or r gives no Activity, nothing
                // happens. Otherwise this dispatcher becomes the arg of a kind-14 task run on the
                // UI thread, with the fragment as its state.
                final InboxListFragment fragment = (InboxListFragment)((InboxMessageViewHolder)this.arg).fragmentRef.get();
                if (fragment != null) {
                    final Activity activity = fragment.r();
                    if (activity != null) {
                        activity.runOnUiThread(new TaskDispatcher2(14, this, fragment));
                    }
                    return;
                }
                return;
            }
            case 16: {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((MessageHost)this.state).getSession().config.getContext(), (String)this.arg, 0).show();
                return;
            }
            case 17: {
                final InboxSource inboxSource = (InboxSource)this.arg;
                final WeakReference weakReference = (WeakReference)inboxSource.moduleRef;
                // An event is emitted only while the weakly held module is still alive. Otherwise
                // the loaded list is dropped without any event.
                if (weakReference != null && weakReference.get() != null) {
                    final ReactEventModule module = (ReactEventModule)((WeakReference)inboxSource.moduleRef).get();
                    final ArrayList list = (ArrayList)this.state;
                    final WritableMap createMap = Arguments.createMap();
                    createMap.putArray("displayUnits", ReactConverters.toWritableArray(list));
                    module.emit(EventKind.CLEVERTAP_ON_DISPLAY_UNITS_LOADED, createMap);
                    return;
                }
                return;
            }
            case 18: {
                final TypefaceRequest request = (TypefaceRequest)this.state;
                final Typeface typeface = (Typeface)this.arg;
                final TypefaceCallback typefaceCallback = (TypefaceCallback)request.typefaceCallback;
                // The request's callback may be null, in which case the ready typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady(typeface);
                }
                return;
            }
            case 19: {
                final StreamListener streamListener = ((StreamWrapper)this.arg).streamListener;
                final StatusTrailers format = (StatusTrailers)this.state;
                // state carries both onClosed arguments, as first and second.
                streamListener.onClosed(format.first, format.second);
                return;
            }
            case 20: {
                ((StreamWrapper)this.arg).streamListener.onMessage(this.state);
                return;
            }
            case 21: {
                final CallHandler handler = (CallHandler)this.arg;
                final Metadata headers = (Metadata)this.state;
                // Once failure is set, every later header or message for this handler is ignored,
                // because kind 22 checks the same field. The first read error wins and is reported
                // once.
                if (handler.failure == null) {
                    try {
                        handler.receiver.readHeaders(headers);
                        return;
                    }
                    catch (Throwable t3) {
                        // A throwing reader records CANCELLED with its cause and is reported, so
                        // the exception never leaves run.
                        handler.failure = Status.CANCELLED.withCause(t3).withDescription("Failed to read headers");
                        handler.errorReporter.report("Failed to read headers", t3);
                        return;
                    }
                }
                return;
            }
            case 22: {
                final CallHandler handler = (CallHandler)this.arg;
                final Object message = this.state;
                if (handler.failure == null) {
                    try {
                        handler.receiver.readMessage(message);
                    }
                    catch (Throwable t4) {
                        handler.failure = Status.CANCELLED.withCause(t4).withDescription("Failed to read message.");
                        handler.errorReporter.report("Failed to read message.", t4);
                    }
                }
                return;
            }
            // Kinds 23 to 27 each pass state to one delegate method, so state must match the type
            // that kind's method expects.
            case 23: {
                ((ListenerRelay)this.arg).delegate.onCue((Cue)this.state);
                return;
            }
            case 24: {
                ((ListenerRelay)this.arg).delegate.onMetadata((Metadata3)this.state);
                return;
            }
            case 25: {
                ((ListenerRelay)this.arg).delegate.onPacket((Packet)this.state);
                return;
            }
            case 26: {
                ((ListenerRelay)this.arg).delegate.onError((ErrorInfo)this.state);
                return;
            }
            case 27: {
                ((ListenerRelay)this.arg).delegate.onTrackFormat((Format)this.state);
                return;
            }
            // Uses the same CallRelay target as the default branch, but forwards a Payload instead
            // of headers.
            case 28: {
                ((CallRelay)this.arg).target.forwardPayload((Payload)this.state);
            }
        }
    }

    /**
     * Takes state before arg, the reverse of the three-argument constructor, and ignores b.
     * Swapping the two objects here breaks every cast in run.
     */
    public TaskDispatcher2(final int kind, final Object state, final Object arg, final boolean b) {
        this.kind = kind;
        this.state = state;
        this.arg = arg;
    }

    public TaskDispatcher2(final int kind, final Object arg, final Object state) {
        this.kind = kind;
        this.arg = arg;
        this.state = state;
    }

    /**
     * Fixes kind 11 and gives this instance its own empty queue, so a single dispatcher serves
     * every post passed to enqueue.
     */
    public TaskDispatcher2(final PostDispatcher arg) {
        this.kind = 11;
        this.arg = arg;
        this.state = new ImageSourceHolder();
    }

    /** Kind 11: queues a post and has the dispatcher's executor run this task, which delivers one post. */
    public void enqueue(final QueuedPost post) {
        ((ImageSourceHolder)this.state).enqueue(post);
        ((PostDispatcher)this.arg).executor.execute(this);
    }
}
