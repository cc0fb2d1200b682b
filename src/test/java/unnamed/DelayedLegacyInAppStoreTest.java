package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedLegacyInAppStoreTest {
    private final LocalDatabase database = new LocalDatabase(RuntimeEnvironment.getApplication(), "inapps.db");

    private DelayedLegacyInAppStore store(byte[] key) {
        DelayedLegacyInAppStore store = new DelayedLegacyInAppStore(null, "t");
        store.dependencies = new StoreDependencies(new DelayedLegacyInAppDao(database), "t", new Encryptor(new SecretKeySpec(key, "AES")));
        return store;
    }

    private static ArrayList<JSONObject> inApps(String... jsons) throws Exception {
        ArrayList<JSONObject> list = new ArrayList<>();
        for (String json : jsons) {
            list.add(new JSONObject(json));
        }
        return list;
    }

    @Test
    public void saveGetRemoveClearOnEncryptedRows() throws Exception {
        DelayedLegacyInAppStore store = store(new byte[16]);
        assertTrue(store.saveDelayedInApps(inApps("{\"ti\":\"a\",\"delayAfterTrigger\":5,\"x\":1}", "{\"ti\":\"b\"}")));
        assertTrue(store.saveDelayedInApps(inApps("{\"ti\":\"a\",\"x\":2}")));
        assertEquals(2, store.getDelayedInApp("a").getInt("x"));
        try (Cursor rows = database.getReadableDatabase().rawQuery("SELECT inAppId, delay, data FROM delayedLegacyInApps ORDER BY inAppId", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals(0, rows.getInt(1));
            assertFalse(rows.getString(2).contains("\"x\""));
        }
        store.removeDelayedInApp("a");
        assertNull(store.getDelayedInApp("a"));
        assertEquals("b", store.getDelayedInApp("b").getString("ti"));
        store.clearAll();
        assertNull(store.getDelayedInApp("b"));
        assertTrue(store.saveDelayedInApps(new ArrayList()));
    }

    @Test
    public void withoutDependenciesOrWithABadCipherNothingIsStoredOrRead() throws Exception {
        DelayedLegacyInAppStore bare = new DelayedLegacyInAppStore(null, "t");
        assertFalse(bare.saveDelayedInApps(inApps("{\"ti\":\"a\"}")));
        assertNull(bare.getDelayedInApp("a"));
        bare.removeDelayedInApp("a");
        bare.clearAll();
        assertFalse(store(new byte[5]).saveDelayedInApps(inApps("{\"ti\":\"a\"}")));
        assertTrue(store(new byte[16]).saveDelayedInApps(inApps("{\"ti\":\"a\"}")));
        byte[] other = new byte[16];
        Arrays.fill(other, (byte) 1);
        assertNull(store(other).getDelayedInApp("a"));
    }
}
