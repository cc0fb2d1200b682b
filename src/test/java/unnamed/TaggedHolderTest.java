package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;


import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.tasks.TaskCompletionSource;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.kotlin.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** TaggedHolder's roles, each reached through the type its caller holds. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inMemoryInAppStoreKeysItemsByTi() throws Exception {
        InAppStore store = new TaggedHolder(null, "acct");
        JSONObject first = new JSONObject("{\"ti\":\"1\",\"v\":1}");
        JSONObject replaced = new JSONObject("{\"ti\":\"1\",\"v\":2}");
        JSONObject blank = new JSONObject("{\"ti\":\"  \"}");
        assertTrue(store.saveDelayedInApps(new ArrayList<>(Arrays.asList(first, blank, replaced))));
        assertSame(replaced, store.getDelayedInApp("1"));
        assertNull(store.getDelayedInApp("  "));
        store.removeDelayedInApp("1");
        assertNull(store.getDelayedInApp("1"));
        store.saveDelayedInApps(new ArrayList<>(Collections.singletonList(first)));
        store.clearAll();
        assertNull(store.getDelayedInApp("1"));
    }

    @Test
    public void latchIsReleasedByTheTaskOutcome() {
        TaggedHolder success = new TaggedHolder(6);
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.getTask().addOnSuccessListener(Runnable::run, success);
        assertEquals(1, ((CountDownLatch) success.value).getCount());
        source.setResult("done");
        assertEquals(0, ((CountDownLatch) success.value).getCount());

        TaggedHolder failure = new TaggedHolder(6);
        TaskCompletionSource<String> failing = new TaskCompletionSource<>();
        failing.getTask().addOnFailureListener(Runnable::run, failure);
        failing.setException(new IllegalStateException("x"));
        assertEquals(0, ((CountDownLatch) failure.value).getCount());
    }

    @Test
    public void sizeOfMeasuresTheReferencedValue() {
        SizeMeasurer sizer = value -> ((String) value).length();
        SizeMeasurer entrySizer = new TaggedHolder(null, sizer);
        ValueReference ref = new ValueReference("12345", value -> { });
        assertEquals(5, entrySizer.sizeOf(new MemoryCacheEntry("k", ref, null, -1)));
    }

    @Test
    public void ropeStackStaysBalanced() {
        TaggedHolder balancer = new TaggedHolder(24);
        for (int i = 0; i < 40; i++) {
            balancer.appendByteString(ByteData.of(new byte[] {(byte) i}));
        }
        // An unbalanced rope (depth 3, 4 bytes) is split into its pieces first.
        ByteData one = ByteData.of(new byte[1]);
        balancer.appendByteString(new RopeByteData(new RopeByteData(new RopeByteData(one, one), one), one));
        Stack<ByteData> stack = (Stack<ByteData>) balancer.value;
        int total = 0;
        for (int i = 0; i < stack.size(); i++) {
            total += stack.get(i).size();
            assertTrue(stack.get(i).isBalanced());
            if (i > 0) {
                assertTrue(stack.get(i - 1).size() > stack.get(i).size());
            }
        }
        assertEquals(44, total);
    }

    @Test
    public void singleCueSubtitleHasOneEventAtZero() {
        List<String> cues = Collections.singletonList("cue");
        CueTimeline subtitle = new TaggedHolder(cues, 5);
        assertEquals(1, subtitle.getEventCount());
        assertEquals(0L, subtitle.getEventTime(0));
        assertEquals(0, subtitle.getNextEventIndex(-1L));
        assertEquals(-1, subtitle.getNextEventIndex(0L));
        assertEquals(cues, subtitle.getItemsAt(10L));
        assertTrue(subtitle.getItemsAt(-1L).isEmpty());
        try {
            subtitle.getEventTime(1);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void insetsControllerFollowsApiLevel() {
        View view = new View(context);
        assertTrue(new TaggedHolder(view).value instanceof InsetsControllerApi30);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertTrue(new TaggedHolder(view).value instanceof InsetsControllerLegacy);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void signInStorageIsReadAtConstructionAndCorruptOptionsAreSkipped() {
        SignInStorage.getInstance(context).preferences.edit()
                .putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInOptions:42", "{broken").commit();
        TaggedHolder holder = TaggedHolder.getInstance(context);
        assertSame(SignInStorage.getInstance(context), holder.value);
        assertSame(holder, TaggedHolder.getInstance(context));
        holder.clearPreferences();
        assertTrue(SignInStorage.getInstance(context).preferences.getAll().isEmpty());
    }

    @Test
    public void crashlyticsSettingsTransformFollowsTheVersion() throws Exception {
        TimeProvider clock = new TimeProvider() {
            @Override
            public long getCurrentTimeMillis() {
                return 1000L;
            }
        };
        TaggedHolder holder = new TaggedHolder(clock, 3);
        Settings v3 = holder.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60,\"features\":{\"collect_anrs\":true}}"));
        assertEquals(61000L, v3.expiresAtMillis);
        assertTrue(v3.collectAnrs);
        assertEquals(3600, holder.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}")).cacheDurationSeconds);
    }

    @Test
    public void pickedFilesFollowThePickerType() {
        FilePickerOwner owner = new FilePickerOwner();
        owner.setAppContext(new AppContext(new ReactApplicationContext(context),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null));
        TaggedHolder holder = new TaggedHolder(owner, 4);
        assertSame(CancelledResult.INSTANCE, holder.handlePickedFiles(new PickRequest(PickerType.FILE), 0, new Intent()));

        Uri first = Uri.parse("content://docs/document/1");
        PickedResult single = (PickedResult) holder.handlePickedFiles(new PickRequest(PickerType.FILE), -1,
                new Intent().setData(first).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertTrue(single.paths.get(0) instanceof FileSystemFile);

        Intent clip = new Intent();
        clip.setClipData(ClipData.newRawUri("", first));
        clip.getClipData().addItem(new ClipData.Item(Uri.parse("content://docs/document/2")));
        PickedResult directories = (PickedResult) holder.handlePickedFiles(new PickRequest(PickerType.DIRECTORY), -1, clip);
        assertEquals(2, directories.paths.size());
        assertTrue(directories.paths.get(1) instanceof FileSystemDirectory);
    }

    @Test
    public void branchCallbackSettlesThePromise() throws Exception {
        List<String> calls = new ArrayList<>();
        Promise promise = new Promise() {
            public void resolve(Object value) {
                calls.add("resolve");
            }

            public void reject(String code, String message) {
                calls.add(message);
            }

            public void reject(String code, String message, Throwable throwable) {
            }

            public void reject(String code, Throwable throwable) {
            }
        };
        ResultCallback callback = new TaggedHolder(promise, 1);
        callback.onResult(null, new LinkError("no identity"));
        callback.onResult(new JSONObject("{\"a\":1}"), null);
        assertEquals(Arrays.asList("no identity", "resolve"), calls);
    }
}
