package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.clevertap.android.sdk.inapp.CTInAppAction;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeCallbackTest {
    @Test
    public void templateArgumentsByTypeAndDottedNamesAsNestedMaps() {
        CTInAppAction action = new CTInAppAction();
        action.d = new CustomTemplateInAppData("confetti");
        LinkedHashMap args = new LinkedHashMap();
        args.put("title", "Hi");
        args.put("size", 2.5);
        args.put("style.color.main", "red");
        args.put("style.on", true);
        args.put("style.tap", action);
        args.put("styled", "not under style");
        args.put("file", "https://x/a.png");
        FileLookup files = new FileLookup();
        files.put("https://x/a.png", ImageCategory.FILES, new File("/cache/a.png"));
        TemplateContext context = new TemplateContext("t", args, files, null, new CleverTapLogger(), null);

        assertEquals("Hi", new MultiPurposeCallback(1, "title", null).resolve(context));
        assertNull(new MultiPurposeCallback(1, "size", null).resolve(context));
        assertEquals(2.5, new MultiPurposeCallback(3, "size", null).resolve(context));
        Map style = (Map) new MultiPurposeCallback(2, "style", null).resolve(context);
        assertEquals(Collections.singletonMap("main", "red"), style.get("color"));
        assertEquals(true, style.get("on"));
        assertEquals("confetti", style.get("tap"));
        assertEquals(3, style.size());
        assertNull(new MultiPurposeCallback(2, "none", null).resolve(context));
        assertEquals("/cache/a.png", new MultiPurposeCallback(0, "file", null).resolve(context));
        assertNull(new MultiPurposeCallback(0, "title", null).resolve(context));
    }

    @Test
    public void bundleRowFromCursor() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"v", "s", "n", "d", "b"});
        cursor.addRow(new Object[]{1, 1700000000L, 5, 3, 1024L});
        cursor.moveToFirst();
        BundleInfo info = (BundleInfo) new MultiPurposeCallback(12, "bundle-1", null).apply(cursor);
        assertEquals("bundle-1", info.bundleId);
        assertEquals(1700000000L, info.createTime.timestamp.seconds);
        assertEquals(3, info.totalDocuments);
        assertEquals(1024L, info.totalBytes);
        assertNull(new MultiPurposeCallback(12, "x", null).apply(null));
    }

    @Test
    public void topicSubscribeAndUnsubscribe() {
        ActionQueue queue = new ActionQueue();
        Task subscribed = new MultiPurposeCallback(0, "news", null).then((Object) queue);
        assertTrue(subscribed.isSuccessful());
        assertEquals(Collections.singleton("news"), queue.topics);
        new MultiPurposeCallback(7, "news", null).then((Object) queue);
        assertTrue(queue.topics.isEmpty());
    }

    @Test
    public void installationIdMustEndWithTheProjectNumber() throws Exception {
        assertEquals("1234", new MultiPurposeCallback(10, "1234", null).then(Tasks.forResult("fid:1234")));
        assertThrows(ExecutionException.class, () -> new MultiPurposeCallback(10, "1234", null).then(Tasks.forResult("fid:999")));
        assertThrows(ExecutionException.class, () -> new MultiPurposeCallback(10, "1234", null).then(Tasks.forException(new Exception("down"))));
        android.util.Pair pair = (android.util.Pair) ((Task) new MultiPurposeCallback(9, "1234", null).then(Tasks.forResult("token"))).getResult();
        assertEquals(Arrays.asList("token", "1234"), Arrays.asList(pair.first, pair.second));
    }
}
