/*
 * A single holder whose int type tag records which of several callback roles an instance plays.
 * Each constructor sets the tag and stores a role-specific object in value, and each interface
 * method casts value to the type it needs without checking the tag. Roles include a latch released
 * by task success, failure or cancel, a pending promise or coroutine continuation, an id-keyed
 * JSON map, a stack used to balance rope byte strings, and wrappers over sign-in storage, menus,
 * Firestore, a content resolver and an HTTP response handler. Calling a method whose cast does not
 * match the stored value throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;

import io.branch.rnbranch.RNBranchModule;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

public final class TaggedHolder implements ResultCallback, MenuCallback, ThumbnailQuery, OnSuccessListener, OnFailureListener, OnCanceledListener, InstanceFactory, CueTimeline,
        InAppStore, SizeMeasurer, Callback, BranchCallback {
    /**
     * Process-wide singleton, created lazily by getInstance from the application context.
     */
    public static TaggedHolder instance;
    /**
     * Projection for queryThumbnail; only the file path column of each thumbnail row is returned.
     */
    public static final String[] dataColumns = {"_data"};
    /**
     * Tag set by the constructor that ran; the (Object, int) constructor accepts any tag from its
     * caller.
     */
    public final int type;
    /**
     * Role object whose concrete type depends on which constructor ran; methods cast it directly.
     */
    public Object value;

    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 6:
                // A count of one means the first of onSuccess, onFailure or onCanceled releases
                // every waiter, and later calls change nothing.
                this.value = new CountDownLatch(1);
                return;
            case 15:
                value = new ArrayList<>();
                new ArrayList<>();
                Listener.Companion.getClass();
                Iterable listeners = (Iterable) ListenerLoader.loadAll();
                ArrayList<NoOpListener> errorListeners = new ArrayList<>(CollectionUtils.sizeOrDefault(listeners, 10));
                for (Listener listener : (Iterable<Listener>) listeners) {
                    ((NoOpListener2) listener).getClass();
                    errorListeners.add(new NoOpListener());
                }
                break;
            case 24:
                // Working stack for appendByteString.
                value = new Stack<>();
                break;
            // Tag 27 leaves value null, so every method that dereferences value fails for such a
            // holder.
            case 27:
                break;
            default:
                // Every tag not listed above gets a CopyOnWriteArrayList.
                value = new CopyOnWriteArrayList<>();
        }
    }

    public TaggedHolder(Context context) {
        this.type = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        this.value = storage;
        // Stored values are loaded before any lookup below reads them.
        storage.load();
        String accountId = storage.getValue("defaultGoogleSignInAccount");
        // A missing or empty default account id skips the options lookup.
        if (!TextUtils.isEmpty(accountId)) {
            String optionsJson = storage.getValue(SignInStorage.prefixedKey("googleSignInOptions", accountId));
            if (optionsJson != null) {
                try {
                    // Malformed stored options JSON is ignored, so construction still succeeds.
                    GoogleSignInOptions.l(optionsJson);
                } catch (JSONException ignored) {
                }
            }
        }

    }

    /**
     * Tag 14 holder whose ConcurrentHashMap backs get, putAll, remove and clear; a null name
     * throws NullPointerException.
     */
    public TaggedHolder(CleverTapLogger logger, String name) {
        this.type = 14;
        Objects.requireNonNull(name);
        this.value = new ConcurrentHashMap<>();
    }

    public TaggedHolder(Scope scope) {
        this.type = 10;
        Boolean initial = Boolean.FALSE;
        // Tag 10 starts its cell with Boolean.FALSE.
        this.value = new ValueCell(initial, 2);
    }

    public TaggedHolder(View view) {
        this.type = 26;
        // WindowInsetsController exists from Android 11 (API 30), so only that level and above use
        // the newer wrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view, 24);
            controller.view = view;
            this.value = controller;
        } else {
            this.value = new InsetsControllerLegacy(view, 24);
        }

    }

    /**
     * Stores any value under the given tag; the caller must pair them so later casts in the
     * methods it calls succeed.
     */
    public TaggedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Wraps an existing insets controller directly, with no view attached.
     */
    public TaggedHolder(WindowInsetsController insetsController) {
        this.type = 26;
        InsetsControllerApi30 controller = new InsetsControllerApi30(null, 24);
        controller.insetsController = insetsController;
        this.value = controller;
    }

    /**
     * Only the measurer is stored; sizeOf delegates to it.
     */
    public TaggedHolder(CountingMemoryCache cache, SizeMeasurer sizeMeasurer) {
        this.type = 16;
        this.value = sizeMeasurer;
    }

    public TaggedHolder(FirebaseFirestore firestore) {
        this.type = 20;
        // A null Firestore throws NullPointerException here instead of failing later in
        // buildPipeline.
        Objects.requireNonNull(firestore);
        this.value = firestore;
    }

    /**
     * The first call builds the holder from the application context and loads its storage; later
     * calls return that same holder whatever context they pass.
     */
    public static synchronized TaggedHolder getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (TaggedHolder.class) {
            TaggedHolder holder = instance;
            if (holder == null) {
                holder = new TaggedHolder(appContext);
                instance = holder;
            }

            return holder;
        }
    }

    /**
     * value holds the pending promise: an error rejects it with a fixed code and the error's
     * message, otherwise it resolves with the converted result.
     */
    @Override
    public void onResult(JSONObject result, LinkError error) {
        Promise promise = (Promise) value;
        if (error != null) {
            promise.reject("RNBranch::Error::setIdentityAsync failed", error.message);
        } else {
            promise.resolve(RNBranchModule.f(result));
        }
    }

    /**
     * With getEventCount and getEventTime this timeline has one event at time 0: a negative time's
     * next event is index 0, and any time from 0 onward has none, -1.
     */
    @Override
    public int getNextEventIndex(long timeUs) {
        return timeUs < 0L ? 0 : -1;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Panels are looked up by their root menu, so closing a submenu closes the panel that owns
        // its root.
        ActivityDelegate delegate = (ActivityDelegate) value;
        MenuModel rootMenu = menu.getRootMenu();
        // A menu that is not its own root is a submenu; the search below then uses the root
        // instead.
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }

        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;

        // The first non-null panel whose menu matches wins; with no panels or no match nothing is
        // closed.
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }

        if (panel != null) {
            // A closing submenu reports the close against its root menu and then closes the whole
            // panel, passing true whatever allMenusAreClosing says.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusAreClosing);
            }
        }

    }

    @Override
    public Object create() {
        // Fields are passed in a fixed order and cast to the constructor's parameter types, so a
        // builder field of another type throws ClassCastException.
        DependenciesBuilder builder = (DependenciesBuilder) this.value;
        return new Dependencies((DataSource) builder.home, (DataSource) builder.brand, (DataSource) builder.album,
                (DataSource) builder.podcastGenres, (SettingSource) builder.localizedContentSettings,
                (SettingSource) builder.privateSession, (ExperimentFlag) builder.discoveryBoxExperiment);
    }

    @Override
    public void clear() {
        ((ConcurrentHashMap) this.value).clear();
    }

    /**
     * Measures the object the entry's valueRef currently refers to, not the entry itself.
     */
    @Override
    public int sizeOf(Object item) {
        MemoryCacheEntry entry = (MemoryCacheEntry) item;
        return ((SizeMeasurer) this.value).sizeOf(entry.valueRef.get());
    }

    /**
     * Negative times return an empty list; any time from 0 on returns the stored list itself.
     */
    @Override
    public List getItemsAt(long timeUs) {
        List items;
        if (timeUs >= 0) {
            items = (List) this.value;
        } else {
            items = Collections.EMPTY_LIST;
        }

        return items;
    }

    @Override
    public JSONObject get(String id) {
        // Returns null when no item is stored under id.
        return (JSONObject) ((ConcurrentHashMap) this.value).get(id);
    }

    /**
     * Stores each item under its "ti" value; optString gives an empty string for a missing key, so
     * such items and blank ids are skipped, a repeated id keeps the later item, and the result is
     * true in every case.
     */
    @Override
    public boolean putAll(ArrayList items) {
        for (JSONObject item : (ArrayList<JSONObject>) items) {
            String id = item.optString("ti");
            Objects.requireNonNull(id);
            if (!StringChecks.isBlank(id)) {
                ((ConcurrentHashMap) this.value).put(id, item);
            }
        }

        return true;
    }

    @Override
    public void remove(String id) {
        ((ConcurrentHashMap) this.value).remove(id);
    }

    /**
     * Builds a single-stage pipeline over the collection's path, but only when the collection
     * belongs to this holder's Firestore.
     */
    public Pipeline buildPipeline(CollectionRef collection, PipelineArgs args) {
        FirebaseFirestore firestore = collection.firestore;
        DatabaseId databaseId = firestore.c;
        FirebaseFirestore own = (FirebaseFirestore) this.value;
        // The database ids must match first; the app keys compared next must also match.
        if (databaseId.equals(own.c)) {
            AppInstance app = firestore.g;
            String ownKey = null;
            String key;
            if (app != null) {
                // Each app is checked as active before its options are read; a missing app or
                // options leaves that key null.
                app.ensureActive();
                AppOptions options = app.options;
                if (options != null) {
                    key = options.appKey;
                } else {
                    key = null;
                }
            } else {
                key = null;
            }

            AppInstance ownApp = own.g;
            if (ownApp != null) {
                ownApp.ensureActive();
                AppOptions ownOptions = ownApp.options;
                if (ownOptions != null) {
                    ownKey = ownOptions.appKey;
                }
            }

            if (Objects2.areEqual(key, ownKey)) {
                // The stage is built against this holder's database id, which equals the
                // collection's after the check above.
                CollectionStage stage = new CollectionStage(PathParser.parse(collection.query.path.canonicalString()), new DatabaseRef(own.c), (StageOptions) args.options);
                return new Pipeline(own, own.h, ListFactory.of(stage));
            }
        }

        // Any database or app key mismatch reaches this failure call, and null is returned if it
        // returns.
        Preconditions.fail("Invalid CollectionReference. The Firestore instance of the CollectionReference must match the Firestore instance of the PipelineSource.");
        return null;
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        ActivityDelegate delegate = (ActivityDelegate) value;
        // Only a root menu opening on a delegate with an action bar is forwarded, and only while
        // the delegate is not destroyed; the result is true on every path.
        if (menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                // 108 is the support action bar window feature
                callback.onMenuOpened(108, menu);
            }
        }

        return true;
    }

    // Pushes a piece onto the stack, merging smaller pieces so the rope stays balanced.
    public void appendByteString(ByteData data) {
        // A balanced piece is pushed whole, merging with the top of the stack when needed; an
        // unbalanced rope is split into its halves instead.
        if (data.isBalanced()) {
            int size = data.size();
            int[] minLengths = RopeByteData.minLengths;
            int index = Arrays.binarySearch(minLengths, size);
            // A miss returns -(insertion point) - 1, so this yields the position of the largest
            // entry not above size; a size between the entries at positions 3 and 4 has insertion
            // point 4 and gives index 3.
            if (index < 0) {
                index = -(index + 1) - 1;
            }

            // The next threshold up; a top piece shorter than it is too small to sit below data
            // and must be merged first.
            int limit = minLengths[index + 1];
            Stack stack = (Stack) this.value;
            // When the top piece is at least limit long, data is pushed as is.
            if (!stack.isEmpty() && ((ByteData) stack.peek()).size() < limit) {
                int lowerLimit = minLengths[index];

                ByteData combined = (ByteData) stack.pop();
                // Pieces shorter than the lower threshold are folded together first, each earlier
                // piece going on the left so byte order is kept.
                while (!stack.isEmpty() && ((ByteData) stack.peek()).size() < lowerLimit) {
                    ByteData previous = (ByteData) stack.pop();
                    combined = new RopeByteData(previous, combined);
                }

                // The new piece goes on the right because it comes after everything already on the
                // stack.
                RopeByteData rope = new RopeByteData(combined, data);

                while (true) {
                    if (stack.isEmpty()) {
                        stack.push(rope);
                        return;
                    }

                    int[] lengths = RopeByteData.minLengths;
                    int depth = Arrays.binarySearch(lengths, rope.totalLength);
                    if (depth < 0) {
                        depth = -(depth + 1) - 1;
                    }

                    // After the search, depth + 1 names the threshold just above the rope's
                    // current length.
                    depth = depth + 1;
                    int required = lengths[depth];
                    // A top piece at least that long can stay below the rope, so merging stops.
                    if (((ByteData) stack.peek()).size() >= required) {
                        stack.push(rope);
                        return;
                    }

                    // Otherwise the top piece is still too short and is absorbed on the left, and
                    // the check repeats with the longer rope.
                    rope = new RopeByteData((ByteData) stack.pop(), rope);
                }
            }

            stack.push(data);
        } else {
            // Recursing left then right appends the leaves in their original order.
            if (data instanceof RopeByteData) {
                RopeByteData rope = (RopeByteData) data;
                this.appendByteString(rope.left);
                this.appendByteString(rope.right);
            } else {
                // Any other unbalanced type reaches Preconditions.fail with its class name.
                String typeName = String.valueOf(data.getClass());
                Preconditions.fail(AnimationUtils.concat(new StringBuilder(typeName.length() + 49), "Has a new type of ByteString been created? Found ", typeName));
            }

        }
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 passes the assertion, matching the single event of getEventCount.
        boolean isFirst = true;
        if (index != 0) {
            isFirst = false;
        }

        Assertions.check(isFirst);
        return 0L;
    }

    /**
     * Flushes the stream held by the stored owner.
     */
    public void flush() {
        ((StreamOwner) this.value).stream.flush();
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    /**
     * Cancel, failure and success all release the latch alike, so a waiter learns only that the
     * task finished.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Network failures and responses are both passed straight to the stored handler.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((ResponseHandler) value).handleFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((ResponseHandler) value).handleResponse(response);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * The GAID wait lock is removed before processNext runs, so the next queued request is no
     * longer held back by it.
     */
    public void notifyAdsParamsFetched() {
        BranchCore core = (BranchCore) value;
        BranchRequestQueue queue = core.requestQueue;
        queue.removeWaitLock(WaitLock.GAID_FETCH_WAIT_LOCK);
        queue.processNext("onAdsParamsFetchFinished");
    }

    /**
     * The continuation is resumed only while it is still active, so a second outcome is
     * dropped instead of resuming twice. A null outcome throws on getClass.
     */
    public void resumeWithFailure(Object outcome) {
        Throwable error = (Throwable) outcome;
        error.getClass();
        // The continuation stored as value; resumeWithValue below applies the same active check.
        CancellableContinuation continuation = (CancellableContinuation) value;
        if (continuation.isActive()) {
            continuation.resumeWith(new kotlin.Result.Failure(error));
        }

    }

    /**
     * A null value throws on getClass, and an inactive continuation is left untouched, so a late
     * second result is dropped.
     */
    public void resumeWithValue(Object outcome) {
        Object result = outcome;
        result.getClass();
        CancellableContinuation continuation = (CancellableContinuation) value;
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }

    }

    /**
     * Turns a picker activity result into file or directory paths, taking persistable access to
     * each picked URI first.
     */
    public PickResult handlePickedFiles(Serializable request, int resultCode, Intent intent) {
        FilePickerOwner owner = (FilePickerOwner) value;
        PickerType pickerType = ((PickRequest) request).type;
        // resultCode 0 is RESULT_CANCELED; that or a missing intent yields CancelledResult.
        if (resultCode != 0 && intent != null) {
            // Keeps only the read (1) and write (2) grant bits; flags of 0x43 give 3, asking to
            // persist both.
            int permissionFlags = intent.getFlags() & 3;
            // Without ClipData a single result comes from getData.
            if (intent.getClipData() == null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Context context = owner.getRuntime().appContext.getReactContext();
                    // A missing React context fails before any permission is taken.
                    if (context == null) {
                        Preconditions.fail("React Application Context is null");
                        return null;
                    }

                    ContentResolver resolver = context.getContentResolver();
                    resolver.getClass();
                    resolver.takePersistableUriPermission(uri, permissionFlags);
                } else {
                    // A null data URI takes no permission but still yields one path, built on
                    // Uri.EMPTY.
                    uri = null;
                }

                // Ordinal 0 builds a file path and ordinal 1 a directory path; any other ordinal
                // reaches the no-branch check.
                int ordinal = pickerType.ordinal();
                FileSystemPath path;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenChecks.noBranch();
                        return null;
                    }
                    path = new FileSystemDirectory(Objects.requireNonNull(uri == null ? Uri.EMPTY : uri), 0);
                } else {
                    path = new FileSystemFile(Objects.requireNonNull(uri == null ? Uri.EMPTY : uri), 0);
                }
                return new PickedResult(ListFactory.of(path));
            } else {
                // With ClipData each item becomes one path; items without a URI are skipped, so
                // the list can be shorter than the item count or empty.
                ArrayList paths = new ArrayList();
                ClipData clipData = intent.getClipData();
                clipData.getClass();
                int itemCount = clipData.getItemCount();

                for (int i = 0; i < itemCount; i++) {
                    ClipData currentClipData = intent.getClipData();
                    currentClipData.getClass();
                    Uri uri = currentClipData.getItemAt(i).getUri();
                    if (uri != null) {
                        Context context = owner.getRuntime().appContext.getReactContext();
                        if (context == null) {
                            Preconditions.fail("React Application Context is null");
                            return null;
                        }

                        ContentResolver resolver = context.getContentResolver();
                        resolver.getClass();
                        resolver.takePersistableUriPermission(uri, permissionFlags);
                        int ordinal = pickerType.ordinal();
                        FileSystemPath path;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                WhenChecks.noBranch();
                                return null;
                            }

                            path = new FileSystemDirectory(uri, 0);
                        } else {
                            path = new FileSystemFile(uri, 0);
                        }
                        paths.add(path);
                    }
                }

                return new PickedResult(paths);
            }
        } else {
            // No permission is taken for a cancelled pick.
            return CancelledResult.INSTANCE;
        }
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // A missing or non-integer version throws JSONException to the caller.
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has a dedicated transform; any other version is logged and parsed with
        // default settings values.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(21);
        } else {
            transform = new SettingsV3Transform(9);
        }

        // The stored time provider is passed in with the JSON.
        return transform.buildFromJson((TimeProvider) value, json);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = new String[1];
        // The URI's last path segment is used as the image id to match.
        selectionArgs[0] = uri.getLastPathSegment();
        // kind = 1 is MINI_KIND, so only small thumbnails of that image are returned, as a cursor
        // over the _data column.
        return ((ContentResolver) value).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND image_id = ?", selectionArgs, (String) null);
    }

    /**
     * Holds both this holder's monitor and the storage lock while clearing; apply writes the
     * cleared preferences to disk asynchronously.
     */
    public synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) value;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

}
