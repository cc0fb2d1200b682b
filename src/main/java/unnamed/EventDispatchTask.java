/*
 * Packs one of several deferred actions into a single no-argument function: the type code chosen
 * at construction selects the branch that invoke runs, and the three object slots carry that
 * branch's inputs, cast back to their concrete types at call time. Branches 0 and 1 share an
 * arming state: 0 emits an event or buffers it until its account is armed, and 1 arms an account
 * and flushes the matching buffered payloads. Other branches temporarily swap composition state,
 * queue attribute change events, notify template listeners, map network records to metrics,
 * assemble item groups, show and animate an in-app message, and rewrite or append a log file.
 * Branches 5 and 6 return lists; the rest return Unit.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import expo.modules.appmetrics.networkrequests.NetworkRequestFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class EventDispatchTask implements Function0 {
    /**
     * Branch selector for invoke; values 0 through 9 have their own branches, and any other value
     * falls through to the log append branch.
     */
    public final int type;
    /**
     * Inputs of the selected branch; their runtime types must match what that branch casts them
     * to, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EventDispatchTask(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the slots in the order branch 2 reads them: session, change buffer, slot data.
     */
    public EventDispatchTask(ComposeSession session, ChangeBuffer changeBuffer, SlotData slotData, SessionScope scope) {
        this.type = 2;
        this.first = session;
        this.second = changeBuffer;
        this.third = slotData;
    }

    /**
     * For branch 1 the account id goes in the first slot and the arming state in the second,
     * matching the casts in that branch.
     */
    public EventDispatchTask(EventArmState eventArmState, String str, EventKind eventKind) {
        this.type = 1;
        this.second = eventArmState;
        this.first = str;
        this.third = eventKind;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.type) {
            case 0: {
                EventArmState eventArmState = (EventArmState) this.second;
                Object payload = this.first;
                EventKind eventKind = (EventKind) this.third;
                ReactApplicationContext reactApplicationContext = EventEmitterHolder.reactContext;
                // The account id is read only from a ReadableMap payload that has the key; any
                // other payload counts as having no account.
                ReadableMap readableMap2 = payload instanceof ReadableMap ? (ReadableMap) payload : null;
                String string = (readableMap2 == null || !readableMap2.hasKey("__ctAccountId")) ? null : readableMap2.getString("__ctAccountId");
                LinkedHashSet linkedHashSet = eventArmState.armedAccountIds;
                // With no account id the event counts as armed once any account is armed;
                // otherwise only its own account counts. Example: with armed set {a}, an event for
                // b is buffered and an event with no id is emitted.
                boolean accountArmed = string == null ? !linkedHashSet.isEmpty() : linkedHashSet.contains(string);
                // Emission also happens whenever the state is not armed at all, so buffering only
                // starts after the armed flag is set.
                if (!eventArmState.armed || accountArmed) {
                    Log.i("CleverTapEventEmitter", "Emitting " + eventKind + " for account " + string);
                    EventEmitterHolder.emit(eventKind, payload);
                } else {
                    // Buffered payloads wait here until branch 1 arms their account.
                    eventArmState.pending.add(payload);
                    Log.i("CleverTapEventEmitter", "Buffered " + eventKind + " for account " + string + " (not armed yet)");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventArmState eventArmState2 = (EventArmState) this.second;
                String str = (String) this.first;
                EventKind eventKind2 = (EventKind) this.third;
                ReactApplicationContext reactApplicationContext2 = EventEmitterHolder.reactContext;
                // The account is armed before the flush, so later events for it dispatched through
                // branch 0 are emitted directly.
                eventArmState2.armedAccountIds.add(str);
                LinkedList linkedList = eventArmState2.pending;
                if (linkedList.isEmpty()) {
                    list = EmptyList.INSTANCE;
                } else {
                    List list2 = new ArrayList(linkedList.size());
                    Iterator it = linkedList.iterator();
                    // Takes payloads for this account and those without an account, removing them
                    // through the iterator so pending keeps only other accounts' payloads, in
                    // order. Example: pending [a, none, b], arming a flushes a and none and leaves
                    // b.
                    while (it.hasNext()) {
                        Object next = it.next();
                        ReadableMap readableMap3 = next instanceof ReadableMap ? (ReadableMap) next : null;
                        String string2 = (readableMap3 == null || !readableMap3.hasKey("__ctAccountId")) ? null : readableMap3.getString("__ctAccountId");
                        if (string2 == null || string2.equals(str)) {
                            list2.add(next);
                            it.remove();
                        }
                    }
                    list = list2;
                }
                int size = list.size();
                Log.i("CleverTapEventEmitter", "Armed " + eventKind2 + " for account " + str + ", flushing " + size);
                Iterator it2 = list.iterator();
                // Flushed payloads are emitted in the order they were buffered.
                while (it2.hasNext()) {
                    EventEmitterHolder.emit(eventKind2, it2.next());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeSession session = (ComposeSession) this.first;
                ChangeBuffer changeBuffer = (ChangeBuffer) this.second;
                SlotData slotData = (SlotData) this.third;
                ChangeTracker tracker = session.tracker;
                ChangeBuffer previousChanges = tracker.changes;
                // Each try restores exactly what it replaced, in reverse order of setting, so the
                // session and tracker are unchanged afterwards.
                try {
                    tracker.changes = changeBuffer;
                    SlotData previousSlots = session.activeSlots;
                    int[] previousIndices = session.pendingIndices;
                    PendingState previousPending = session.pendingState;
                    session.pendingIndices = null;
                    session.pendingState = null;
                    try {
                        session.activeSlots = slotData;
                        boolean previousEnabled = tracker.enabled;
                        try {
                            tracker.enabled = false;
                            // The nested composition's own work is not part of this file; the state
                            // above is restored on the way out.
                            return Unit.INSTANCE;
                        } finally {
                            tracker.enabled = previousEnabled;
                        }
                    } finally {
                        session.activeSlots = previousSlots;
                        session.pendingIndices = previousIndices;
                        session.pendingState = previousPending;
                    }
                } finally {
                    tracker.changes = previousChanges;
                }
            }
            case 3: {
                UserAttributeTracker attributeTracker = (UserAttributeTracker) this.first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                Location location = (Location) this.third;
                EventQueue eventQueue = (EventQueue) attributeTracker.listener;
                Map emptyMap = MapsKt.emptyMap();
                // Copies the provider's current attributes once, for use with every entry.
                HashMap baseAttributes = MapUtils.hashMapOf(((AttributeProvider) attributeTracker.provider).getAttributes());
                baseAttributes.putAll(emptyMap);
                Set<Map.Entry> entrySet = linkedHashMap.entrySet();
                ArrayList arrayList = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : entrySet) {
                    Map map = (Map) entry.getValue();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(map);
                    // Provider attributes are laid over each entry's own map, so a provider value
                    // wins over an entry value with the same name: entry {x: 1} with provider {x:
                    // 2} yields x = 2.
                    linkedHashMap2.putAll(baseAttributes);
                    // One event per entry, in the map's insertion order, named from the entry key
                    // plus a fixed suffix and also carrying the key and the location.
                    arrayList.add(new AttributeChangeEvent(TextUtil.concat(new StringBuilder(), (String) entry.getKey(), "_CTUserAttributeChange"), linkedHashMap2, null, location, (String) entry.getKey(), 4));
                }
                // All events are handed to the queue in one call.
                eventQueue.enqueueAll(arrayList);
                return Unit.INSTANCE;
            }
            case 4: {
                TemplateDefineTask templateDefineTask = (TemplateDefineTask) this.first;
                PushRequest pushRequest = (PushRequest) this.second;
                TemplateContext templateContext = (TemplateContext) this.third;
                JSONObject jSONObject = (JSONObject) pushRequest.payload;
                // A push request without a JSON payload notifies no listener; otherwise each
                // registered listener gets the same payload and context, in iteration order.
                if (jSONObject != null) {
                    Iterator it3 = templateDefineTask.listeners.iterator();
                    while (it3.hasNext()) {
                        ((TemplateListener) it3.next()).onTemplates(jSONObject, templateContext);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ArrayList arrayList2 = (ArrayList) this.first;
                MetricsContext metricsContext = (MetricsContext) this.second;
                NetworkRequestSettings settings = (NetworkRequestSettings) this.third;
                ArrayList arrayList3 = new ArrayList();
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    NetworkRequestRecord record = (NetworkRequestRecord) it4.next();
                    String str2 = record.url;
                    String str3 = record.method;
                    // A record is kept only when filtering is enabled and the filter matches its
                    // URL and method; every other record becomes null and is dropped. The filter
                    // is read through getValue for each record.
                    if (!settings.filterEnabled || !settings.filter.getValue().matches(str2, str3)) {
                        record = null;
                    }
                    // Records that the mapper turns into null are dropped as well, so the result
                    // can be shorter than the input.
                    NetworkMetric metric = record == null ? null : NetworkRequestMapper.map(record, metricsContext.session);
                    if (metric != null) {
                        arrayList3.add(metric);
                    }
                }
                return arrayList3;
            }
            case 6: {
                ScrollAnchor anchor = (ScrollAnchor) this.first;
                ItemWindow itemWindow = (ItemWindow) this.second;
                GroupSource groupSource = (GroupSource) this.third;
                // With an anchor, the window is shifted by the difference between the anchor's
                // position and the current offset before groups are collected from the offset;
                // without one, the window is left as it is.
                if (anchor != null) {
                    itemWindow.shift(itemWindow.positionOf(anchor) - itemWindow.offset);
                }
                List groups = MathUtils.collectGroups(itemWindow, null, itemWindow.offset, null);
                ItemGroup lastGroup = (ItemGroup) CollectionUtils.lastOrNull(groups);
                // The key of the last collected group, or null when none were collected, decides
                // where the following groups start.
                Integer lastKey = lastGroup != null ? lastGroup.key : null;
                List following = groupSource.groupsAfter(lastKey);
                // When a last key exists and following groups exist, the first following group is
                // swapped for a group built from null and the last key, and the rest keep their
                // order; the result is the collected groups followed by these.
                if (lastKey != null && !following.isEmpty()) {
                    // Requires the first group that is replaced below.
                    CollectionUtils.first(following);
                    following = CollectionUtils.plus(ListFactory.listOf(new ItemGroup(null, lastKey)), CollectionUtils.drop(following, 1));
                }
                return CollectionUtils.plus(groups, following);
            }
            case 7: {
                InAppController controller = (InAppController) this.first;
                Activity activity = (Activity) this.second;
                InAppMessage message = (InAppMessage) this.third;
                // Resets display state before showing, so the visibility and pending result of a
                // previous message do not carry over.
                controller.setState(DisplayStates.INITIAL, false);
                controller.visible = false;
                controller.pendingResult = null;
                InAppCallbacks callbacks = new InAppCallbacks(message, message.config, activity);
                controller.callbacks = callbacks;
                // The flag keeps the lifecycle callbacks registered only once per controller
                // across shows, and the application they were registered on is stored.
                if (!controller.lifecycleRegistered) {
                    activity.getApplication().registerActivityLifecycleCallbacks(controller.lifecycleCallbacks);
                    controller.application = activity.getApplication();
                    controller.lifecycleRegistered = true;
                }
                InAppContainerView containerView = new InAppContainerView(activity);
                // The three actions route dismiss requests, close clicks and show failures back to
                // the controller, told apart by their codes 1 to 3.
                containerView.setOnDismissRequested(new ControllerAction(controller, 1));
                containerView.setOnCloseButtonClicked(new ControllerAction(controller, 2));
                containerView.setOnShowFailed(new ControllerAction(controller, 3));
                callbacks.view = containerView;
                containerView.setupBackPressCallback(activity);
                View findViewById = activity.findViewById(android.R.id.content);
                ((FrameLayout) findViewById).addView(containerView, new FrameLayout.LayoutParams(-1, -1));
                ImageLoader imageLoader = (ImageLoader) controller.imageLoader.getValue();
                ExecutorService executorService = controller.imageExecutor;
                // One single-thread executor is created lazily and kept on the controller, so
                // image loads for later messages reuse it.
                if (executorService == null) {
                    executorService = Executors.newSingleThreadExecutor();
                    controller.imageExecutor = executorService;
                }
                containerView.render(callbacks, false, imageLoader, executorService);
                return Unit.INSTANCE;
            }
            case 8: {
                InAppAnimator animator = (InAppAnimator) this.first;
                InAppTemplateView templateView = (InAppTemplateView) this.second;
                InAppCallbacks callbacks = (InAppCallbacks) this.third;
                MediaPlayback playback = animator.playback;
                // Playback, when present, is prepared before the view becomes visible.
                if (playback != null) {
                    playback.prepare();
                }
                View mediaContainer$clevertap_core_release = templateView.getMediaContainer$clevertap_core_release();
                CallbackAction action = new CallbackAction(callbacks, 0);
                // Starts fully transparent with the media slightly shrunk, then fades in and
                // scales the media container to full size over 250 ms each; the callback action
                // runs when the scale animation ends.
                templateView.setAlpha(0.0f);
                templateView.setVisibility(View.VISIBLE);
                mediaContainer$clevertap_core_release.setScaleX(0.85f);
                mediaContainer$clevertap_core_release.setScaleY(0.85f);
                templateView.animate().alpha(1.0f).setDuration(250L).start();
                mediaContainer$clevertap_core_release.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250L).setInterpolator(new DecelerateInterpolator()).withEndAction(new RunnableAdapter(action, 20)).start();
                return Unit.INSTANCE;
            }
            case 9: {
                LogFile logFile = (LogFile) this.first;
                Function1 predicate = (Function1) this.second;
                Function1 function1 = (Function1) this.third;
                // Any failure while reading, filtering or writing reaches the callback wrapped in
                // an Exception; success reports null.
                try {
                    ArrayList lines = logFile.readLines();
                    ArrayList kept = new ArrayList();
                    for (Object line : lines) {
                        // Lines for which the predicate returns true are kept; the file is then
                        // overwritten with them joined by newlines, with no trailing newline.
                        if ((Boolean) predicate.invoke(line)) {
                            kept.add(line);
                        }
                    }
                    File file = new File(logFile.path);
                    String text = CollectionUtils.joinToString(kept, "\n", null, null, 0, null, 62);
                    Charset charset = Charset.defaultCharset();
                    // Opening the stream truncates the file before the kept lines are written.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        FileWriting.writeTo(stream, text, charset);
                    } catch (Throwable e1) {
                        CursorCloser.closeFinally(stream, e1);
                        throw e1;
                    }
                    stream.close();
                    function1.invoke(null);
                } catch (Throwable e2) {
                    function1.invoke(new Exception(e2));
                }
                return Unit.INSTANCE;
            }
            default: {
                String str4 = (String) this.second;
                Function1 function12 = (Function1) this.third;
                try {
                    LogFile logFile2 = (LogFile) this.first;
                    // appendText declares no checked exception; this keeps the IOException handler below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    // A newline goes before the text only when the file already has content, so
                    // entries are separated by single newlines and no blank line leads the file.
                    if (logFile2.length() != 0) {
                        str4 = "\n" + str4;
                    }
                    FileWriting.appendText(new File(logFile2.path), str4, Charset.defaultCharset());
                    function12.invoke(null);
                } catch (Error e3) {
                    function12.invoke(e3);
                } catch (IOException e4) {
                    function12.invoke(new Error(e4));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
