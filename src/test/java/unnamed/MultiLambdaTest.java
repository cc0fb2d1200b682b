package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MultiLambda's cases that hold logic, called as the Function1 their callers hold. */
@RunWith(RobolectricTestRunner.class)
public class MultiLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedInAppNotificationsAreDecryptedOnceAndCached() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("inapp", 0);
        Encryptor cipher = new Encryptor(KeyGenerator.getInstance("AES").generateKey());
        prefs.edit().putString("inapp_notifs_cs", cipher.encrypt("[{\"ti\":\"1\"}, 5, {\"ti\":\"2\"}]"))
                .putString("delayed_inapp_notifs_cs", "not encrypted").commit();
        InAppStoreState store = new InAppStoreState(prefs, cipher);

        List loaded = (List) new MultiLambda(11).invoke(store);
        assertEquals(2, loaded.size());
        assertEquals("2", ((JSONObject) loaded.get(1)).getString("ti"));
        prefs.edit().remove("inapp_notifs_cs").commit();
        assertEquals(2, ((List) new MultiLambda(11).invoke(store)).size());

        // Unreadable stored data gives an empty list, which is cached too.
        assertTrue(((List) new MultiLambda(10).invoke(store)).isEmpty());
        assertTrue(store.delayedNotifications.isEmpty());
    }

    @Test
    public void logPurgeAndCorruptionHandlerNeverThrow() {
        assertSame(Unit.INSTANCE, new MultiLambda(3).invoke(new Exception("purge failed")));
        assertSame(Unit.INSTANCE, new MultiLambda(3).invoke(null));
        assertSame(Sentinels.NONE, new MultiLambda(27).invoke(new RuntimeFailure("corrupt", null)));
    }

    @Test
    public void smallCases() throws Exception {
        assertEquals("k=v", new MultiLambda(0).invoke(new KeyValue("k", () -> "v")));
        assertEquals("'COMPLETE'", new MultiLambda(4).invoke(PairState.COMPLETE));
        assertEquals(1, new MultiLambda(8).invoke(new JSONObject()));
        assertEquals("7", new MultiLambda(9).invoke(new JSONObject("{\"ti\":\"7\"}")));
        assertEquals("ff", new MultiLambda(26).invoke((byte) -1));

        PairHolder holder = new PairHolder();
        holder.first = "a";
        holder.second = "b";
        assertNull(new MultiLambda(16).invoke(holder));
        holder.state = PairState.COMPLETE;
        assertEquals(new Pair<>("a", "b"), new MultiLambda(16).invoke(holder));

        File base = new File(context.getFilesDir(), "a/b");
        assertEquals(true, new MultiLambda(25).invoke(new Pair<>(base, new File(base, "c.txt"))));
        assertEquals(false, new MultiLambda(25).invoke(new Pair<>(base, new File(base.getPath() + "c"))));
        assertEquals(false, new MultiLambda(25).invoke(new Pair<>(base, new File(base, "../c.txt"))));
        assertEquals(base.getCanonicalPath(), ((FilePath) new MultiLambda(23).invoke(new File(base, "../b"))).path);

        assertEquals(true, new MultiLambda(28).invoke(new SessionConfig(3, false)));
        assertEquals(false, new MultiLambda(28).invoke(new SessionConfig(3, true)));
        assertEquals(false, new MultiLambda(28).invoke(new SessionConfig(2, false)));
    }

    @Test
    public void defaultCaseCallsEachListener() {
        List<Object> seen = new ArrayList<>();
        Function1 listener = value -> seen.add(value);
        Listeners.items.add(listener);
        try {
            new MultiLambda(99).invoke("event");
        } finally {
            Listeners.items.remove(listener);
        }
        assertEquals(1, seen.size());
    }
}
