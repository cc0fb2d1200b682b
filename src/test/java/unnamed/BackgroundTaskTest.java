package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.google.firebase.Timestamp;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ResolverContext profileContext(ProfileEventQueue queue) {
        ResolverContext task = new ResolverContext();
        task.config = new CleverTapInstanceConfig("acc");
        task.dependencies = new ProfileDependencies(new LazyValue(ProfileKeyParser::new), new LazyValue(CustomProfileBuilder::new));
        task.profileContext = new ProfileContext();
        task.queue = queue;
        task.controller = new CleverTapController(context, (CleverTapInstanceConfig) task.config);
        return task;
    }

    @Test
    public void profileRemoveAndPushAreQueuedButIdentityIsKept() throws Exception {
        ProfileEventQueue queue = new ProfileEventQueue();
        ResolverContext task = profileContext(queue);
        new BackgroundTask(1, task, " age ").call();
        new BackgroundTask(1, task, "UserIdentity").call();
        new BackgroundTask(1, task, "  ").call();
        Map profile = new LinkedHashMap();
        profile.put("name", "Ann");
        profile.put("", "dropped");
        new BackgroundTask(2, task, profile).call();
        new BackgroundTask(2, task, Collections.singletonMap("x", null)).call();
        assertEquals(2, queue.queued.size());
        assertEquals("{\"age\":{\"$delete\":true}}", queue.queued.get(0)[0].toString());
        assertEquals(true, queue.queued.get(0)[1]);
        assertEquals("{\"name\":\"Ann\"}", queue.queued.get(1)[0].toString());
        assertEquals(false, queue.queued.get(1)[1]);
        assertEquals(ProfileAction.UPDATE, ((ProfileResponseCallback) queue.queued.get(1)[2]).changes.get("name"));
    }

    @Test
    public void inboxFromPushAndCacheCleanupAndFileWrite() throws Exception {
        ResolverContext task = new ResolverContext();
        InboxStore store = new InboxStore();
        InboxDelivery delivery = new InboxDelivery();
        task.config = new CleverTapInstanceConfig("acc");
        task.inboxStore = store;
        task.inboxDelivery = delivery;
        task.context = context;
        Bundle push = new Bundle();
        push.putString("wzrk_inbox", "{\"msg\":{\"title\":\"Hi\"}}");
        new BackgroundTask(3, task, push).call();
        push.putString("wzrk_inbox", "not json");
        new BackgroundTask(3, task, push).call();
        assertEquals(1, store.messages.size());
        assertEquals(1, delivery.updates);
        String id = store.messages.keySet().iterator().next();
        assertEquals(String.valueOf(System.currentTimeMillis() / 1000), id, id);

        CacheKey key = digest -> digest.update("https://img/1".getBytes(StandardCharsets.UTF_8));
        String name = KeyListHelper.listKeysFor(key).get(0);
        Map cacheStore = new HashMap(Collections.singletonMap(key, "entry"));
        CacheManager manager = new CacheManager();
        manager.cacheMap.put(name, "e");
        manager.fileMap.put(name, "f");
        manager.cacheMap.put("other", "e");
        new BackgroundTask(5, new SessionCleanupTask(cacheStore, manager), key).call();
        assertTrue(cacheStore.isEmpty());
        assertEquals(Collections.singleton("other"), manager.cacheMap.keySet());
        assertTrue(manager.fileMap.isEmpty());

        new BackgroundTask(10, new FileWriteTask(new FileStore(context, "p.json")), new JsonFilePayload(new JSONObject().put("a", 1))).call();
        new BackgroundTask(10, new FileWriteTask(new FileStore(context, "p.json")), new JsonFilePayload(new JSONObject().put("b", 2))).call();
        assertEquals("{\"b\":2}", new String(java.nio.file.Files.readAllBytes(context.getFileStreamPath("p.json").toPath())));
    }

    @Test
    public void inAppListenersDismissCountsTemplatesAndQueue() throws Exception {
        InAppController controller = new InAppController();
        InAppTask task = new InAppTask(controller, Runnable::run);
        controller.source.id = "last";
        List<String> heard = new ArrayList<>();
        InAppListener listener = heard::add;
        new BackgroundTask(6, task, listener).call();
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("last"), heard);
        assertEquals(Arrays.asList(listener), controller.listeners.items);
        new BackgroundTask(7, task, new Bundle()).call();
        assertEquals(Arrays.asList("Dismissed"), controller.notifier.events);

        InAppManager manager = new InAppManager();
        manager.inAppState().localInAppCount = 3;
        new BackgroundTask(16, context, new InAppTaskState(manager, "t", new TemplateMap())).call();
        assertEquals(3, Preconditions2.getPrefs(context, null).getInt("local_in_app_count", 0));
        new BackgroundTask(17, manager, "m9").call();
        assertEquals(Arrays.asList("m9"), manager.discarded);

        TemplateMap templates = new TemplateMap().add(new CustomTemplate("fn", false, false)).add(new CustomTemplate("vis", false, true));
        InAppTaskState state = new InAppTaskState(manager, "t", templates);
        CTInAppNotification function = new CTInAppNotification();
        function.u = new CustomTemplateInAppData("fn");
        CTInAppNotification visual = new CTInAppNotification();
        visual.u = new CustomTemplateInAppData("vis");
        visual.title = "V";
        CTInAppNotification broken = new CTInAppNotification();
        broken.C = "no media";
        for (CTInAppNotification n : Arrays.asList(function, visual, broken)) {
            new BackgroundTask(18, new InAppNotificationTask(state), n).call();
        }
        assertEquals(Arrays.asList("template fn", "notification V"), state.shown);

        new InAppDisplayer(controller).display(context, null, new JSONObject("{\"inapp_notifs\":[{\"id\":1},{\"id\":2}]}"));
        assertEquals(2, controller.inAppQueue.queued.size());
    }

    @Test
    public void bitmapsAreDecodedFromBytesAndFromADataSource() throws Exception {
        Bitmap source = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        Bitmap fromBytes = (Bitmap) new BackgroundTask(11, new BitmapLoadTask(null, 1, false), bytes).call();
        assertEquals(8, fromBytes.getWidth());
        byte[] large = Arrays.copyOf(bytes, bytes.length); // read through the doubling buffer
        Bitmap fromSource = (Bitmap) new BackgroundTask(12, new BitmapLoadTask(() -> new ByteArrayDataSource(large), 1, false), Uri.parse("data://x")).call();
        assertEquals(4, fromSource.getHeight());
    }

    @Test
    public void lottieCompositionsFromJsonZipAndCachedAsset() throws Exception {
        Composition json = (Composition) new BackgroundTask(22, new ByteArrayInputStream("{\"ip\":0,\"op\":60}".getBytes()), "k").call();
        assertEquals(60f, json.endFrame, 0f);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("a.json"));
            out.write("{\"ip\":5,\"op\":9}".getBytes());
        }
        Composition zipped = (Composition) new BackgroundTask(23, new java.util.zip.ZipInputStream(new ByteArrayInputStream(zip.toByteArray())), "z").call();
        assertEquals(5f, zipped.startFrame, 0f);
        Composition cached = new Composition(1, 2);
        CompositionFactory.taskCache.put("asset_logo.json", cached);
        assertSame(cached, new BackgroundTask(21, new com.airbnb.lottie.b(context), "logo.json").call());
    }

    @Test
    public void templateDefinitionsArePostedAndTheAnswerReachesListeners() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> bodies = new ArrayList<>();
        server.createContext("/defineTemplates", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":true}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String domain = "127.0.0.1:" + server.getAddress().getPort();
            TemplateDefineTask task = new TemplateDefineTask(new CleverTapInstanceConfig("acc"),
                    extra -> new JSONObject(Collections.singletonMap("type", "meta")),
                    () -> new ApiClient(new HttpTransport(), "http", domain));
            List<JSONObject> answers = new ArrayList<>();
            task.listeners.add((TemplateListener) (templates, ctx) -> answers.add(templates));
            TemplateMap templates = new TemplateMap().add(new CustomTemplate("shown", false, true)).add(new CustomTemplate("hidden", true, true));
            new BackgroundTask(9, task, templates).call();
            assertEquals("[{\"type\":\"meta\"},{\"templates\":[\"shown\"]}]", bodies.get(0));
            assertTrue(answers.get(0).getBoolean("ok"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void remoteFetchIsSentAndCachedEntriesAreRestamped() throws Exception {
        ProfileCacheStore cache = new ProfileCacheStore();
        List<String> fetched = new ArrayList<>();
        ProfileFetcher fetcher = request -> {
            fetched.add(request.key);
            return new RemoteProfileResult(request.key, "remote-" + request.key);
        };
        PushRouter router = new PushRouter(new PushConfig(body -> "echo:" + body), new MessagingServiceLauncher(null, fetcher, cache));
        PushTask task = new PushTask(router);
        assertEquals("echo:hello", ((PushResult) new BackgroundTask(14, task, new PushPayload("hello")).call()).body);

        RemoteValue remote = new RemoteValue();
        CachedValue local = new CachedValue();
        cache.entries.put("a", new FetchCacheEntry(remote));
        cache.entries.put("b", new FetchCacheEntry(local));
        RemoteProfileResult a = (RemoteProfileResult) new BackgroundTask(15, task, new ProfileDataRequest("a")).call();
        RemoteProfileResult b = (RemoteProfileResult) new BackgroundTask(15, task, new ProfileDataRequest("b")).call();
        RemoteProfileResult c = (RemoteProfileResult) new BackgroundTask(15, task, new ProfileDataRequest("c")).call();
        assertEquals(Arrays.asList("a", "c"), fetched);
        assertEquals("remote-a", a.value);
        assertNull(b.value);
        assertEquals("remote-c", c.value);
        assertSame(a, remote.result);
        assertEquals(FetchSource.NETWORK, local.source);
        assertTrue(local.updated instanceof Timestamp);
    }

    @Test
    public void referrerFcmStartAnalyticsAndFirestoreSettings() throws Exception {
        ReferrerContext referrer = new ReferrerContext();
        referrer.config = new CleverTapInstanceConfig("acc");
        ReferrerState state = new ReferrerState();
        state.inProgress = true;
        referrer.state = state;
        InstallReferrerTask task = new InstallReferrerTask(referrer);
        assertEquals("utm_source=x", new BackgroundTask(0, task, new InstallReferrerConnection("utm_source=x")).call());
        InstallReferrerConnection dropped = new InstallReferrerConnection(null);
        assertNull(new BackgroundTask(0, task, dropped).call());
        assertFalse(dropped.connected);
        assertFalse(state.inProgress);

        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.serviceInfo = new android.content.pm.ServiceInfo();
        info.serviceInfo.packageName = context.getPackageName();
        info.serviceInfo.name = ".MsgService";
        android.content.Intent event = new android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(event, info);
        android.content.Intent message = new android.content.Intent();
        assertEquals(-1, new BackgroundTask(13, context, message).call());
        assertEquals(context.getPackageName() + ".MsgService", MessagingServiceLauncher.getInstance().target);
        assertTrue(((java.util.ArrayDeque) MessagingServiceLauncher.getInstance().resource).contains(message));
        assertEquals(context.getPackageName() + ".MsgService", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        new BackgroundTask(26, new AnalyticsContextHolder(context), false).call();
        AnalyticsClient analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).a;
        for (int i = 0; i < 200 && analytics.collectionEnabled == null; i++) {
            Thread.sleep(10); // the client applies it on its own thread
        }
        assertEquals(false, analytics.collectionEnabled);

        FirestoreSettingsStore.instance = new FirestoreSettingsStore(context);
        Map settings = new HashMap();
        settings.put("cacheSizeBytes", 1e12);
        settings.put("ssl", false);
        settings.put("host", "localhost:8080");
        new BackgroundTask(28, settings, "second").call();
        android.content.SharedPreferences prefs = FirestoreSettingsStore.instance.getPreferences();
        assertEquals(Integer.MAX_VALUE, prefs.getInt("firebase_firestore_cache_size_second", 0));
        assertFalse(prefs.getBoolean("firebase_firestore_ssl_second", true));
        assertEquals("localhost:8080", prefs.getString("firebase_firestore_host_second", null));
        assertFalse(prefs.contains("firebase_firestore_persistence_second"));
    }

    @Test
    public void reloadAfterAPendingDestroyIsChainedWithoutBlocking() throws Exception {
        com.facebook.react.runtime.ReactHostImpl host = new com.facebook.react.runtime.ReactHostImpl();
        host.x = new TaskChain(); // the destroy is still pending
        TaskChain reload = (TaskChain) new BackgroundTask(25, host, "dev menu").call();
        assertEquals(0, host.reloads);
        host.x.complete(null, null);
        assertSame(host, reload.waitForResult());
        assertEquals(1, host.reloads);
        assertEquals("reload(): Reload completed", host.n.lastState);
    }
}
