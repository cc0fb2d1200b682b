/*
 * Bundles many unrelated background jobs behind one Callable. The constructor stores an operation
 * code, a target and an argument. call() switches on the code, casts target and argument to the
 * types that branch expects, and runs that one job. The jobs include install-referrer fetching,
 * profile removal and push, inbox and in-app handling, cache and file writes, bitmap decoding,
 * messaging-service start, composition loading, Firestore and analytics settings, and React Native
 * reload. Each caller must pair a code with matching target and argument types, since a mismatch
 * fails with ClassCastException at the cast. Any code without its own case, negatives included,
 * runs the default path-existence check.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.firebase.Timestamp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import io.invertase.firebase.firestore.NativeRNFBTurboFirestoreDocument;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond its three final fields, so every call() repeats the same job with the same
 * inputs, including its side effects.
 */
public final class BackgroundTask implements Callable {

    /**
     * Picks the branch in call(): codes 0 to 28 each have a case, and any other value runs the
     * default branch.
     */
    public final int operation;
    /**
     * The receiver of the job; its required type changes with operation, for example a Context for
     * 13 and 16 and a Map of settings for 28.
     */
    public final Object target;
    /**
     * The per-job input, cast inside each branch; some branches pass it on unchanged, such as the
     * user id in 27 or the notification list in 20.
     */
    public final Object argument;

    public BackgroundTask(int operation, Object target, Object argument) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (operation) {
            case 0: {
                InstallReferrerTask task = (InstallReferrerTask) target;
                InstallReferrerConnection installReferrerClient = (InstallReferrerConnection) argument;
                ReferrerContext ctx = (ReferrerContext) task.context;
                CleverTapInstanceConfig config = (CleverTapInstanceConfig) ctx.config;
                try {
                    // A RemoteException does not propagate: it is logged, the client is
                    // disconnected and the state's inProgress flag is cleared, and the job returns
                    // null.
                    return installReferrerClient.fetchReferrer();
                } catch (RemoteException e) {
                    CleverTapLogger logger = config.c();
                    String accountId = config.a;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Remote exception caused by Google Play Install Referrer library - ");
                    sb2.append(e.getMessage());
                    logger.getClass();
                    CleverTapLogger.debug(accountId, sb2.toString());
                    installReferrerClient.disconnect();
                    ((ReferrerState) ctx.state).inProgress = false;
                    return null;
                }
            }
            case 1: {
                ResolverContext task = (ResolverContext) target;
                String name = (String) argument;
                CleverTapInstanceConfig config = (CleverTapInstanceConfig) task.config;
                try {
                    // The parser resolves the raw name into a result; a ProfileNoValue result
                    // means there is nothing to remove, so the branch does nothing and returns
                    // null.
                    ProfileValueResult res =
                            ((ProfileKeyParser) ((LazyValue) ((ProfileDependencies) task.dependencies).keyParser).getValue())
                                    .parse(name, (ProfileContext) task.profileContext);
                    if (!(res.value instanceof ProfileNoValue)) {
                        // the failure message below reports the resolved key from here on
                        name = res.key;
                        // The check ignores case, so a key such as "User_Identity" becomes
                        // "user_identity", matches, and is only logged, never queued for deletion.
                        if (name.toLowerCase().contains("identity")) {
                            CleverTapLogger logger = config.c();
                            String accountId = config.a;
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("Cannot remove value for key ");
                            sb3.append(name);
                            sb3.append(" from user profile");
                            logger.getClass();
                            CleverTapLogger.info(accountId, sb3.toString());
                        } else {
                            JSONObject subObj = new JSONObject();
                            ProfileCommand deleteCommand = ProfileCommand.DELETE;
                            // Builds {name: {deleteCommand.jsonKey: true}}, the body queued below
                            // for the resolved key.
                            JSONObject jSONObj = subObj
                                    .put(deleteCommand.jsonKey, true);
                            JSONObject subObj2 = new JSONObject();
                            JSONObject finalJson =
                                    subObj2.put(name, jSONObj);
                            ProfileEventQueue queue = (ProfileEventQueue) task.queue;
                            ProfileAction action = deleteCommand.action;
                            CleverTapController controller = (CleverTapController) task.controller;
                            Map map;
                            try {
                                // If building the response map fails, the delete is still queued,
                                // with an empty map for its callback.
                                map = controller.buildMap(IdentityKeys.wrap("__CLEVERTAP_DELETE__", name), action);
                            } catch (JSONException e1) {
                                map = Collections.EMPTY_MAP;
                            }
                            // The delete is enqueued with true as the second argument, while the
                            // custom-profile push in case 2 passes false.
                            queue.enqueue(finalJson, true, new ProfileResponseCallback(map));
                            CleverTapLogger logger = config.c();
                            String accountId = config.a;
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("removing value for key ");
                            sb4.append(name);
                            sb4.append(" from user profile");
                            logger.getClass();
                            CleverTapLogger.info(accountId, sb4.toString());
                        }
                    }
                } catch (Throwable e2) {
                    CleverTapLogger logger = config.c();
                    String accountId = config.a;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("Failed to remove profile value for key ");
                    sb5.append(name);
                    logger.getClass();
                    CleverTapLogger.error(accountId, sb5.toString(), e2);
                }
                return null;
            }
            case 2: {
                ResolverContext task = (ResolverContext) target;
                Map payload = (Map) argument;
                CleverTapInstanceConfig config = (CleverTapInstanceConfig) task.config;
                try {
                    // The lazily created builder turns the raw payload into JSON; a ProfileNoValue
                    // result skips both the log line and the enqueue.
                    CustomProfileResult customResult =
                            ((CustomProfileBuilder) ((LazyValue) ((ProfileDependencies) task.dependencies).customProfileBuilder).getValue())
                                    .build(payload, (ProfileContext) task.profileContext);
                    if (!(customResult.value instanceof ProfileNoValue)) {
                        JSONObject finalObj = customResult.json;
                        CleverTapLogger logger = config.c();
                        String accountId = config.a;
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("Constructed custom profile: ");
                        sb6.append(finalObj);
                        logger.getClass();
                        CleverTapLogger.info(accountId, sb6.toString());
                        ((ProfileEventQueue) task.queue).enqueue(finalObj, false, new ProfileResponseCallback(((CleverTapController) task.controller).buildMap(finalObj, ProfileAction.UPDATE)));
                    }
                } catch (Throwable e3) {
                    CleverTapLogger logger = config.c();
                    String accountId = config.a;
                    logger.getClass();
                    CleverTapLogger.error(accountId, "Failed to push profile", e3);
                }
                return null;
            }
            case 3: {
                ResolverContext task = (ResolverContext) target;
                Bundle initiator = (Bundle) argument;
                // The task is null-checked through getClass(), so a null target fails before the
                // payload is touched.
                task.getClass();
                try {
                    CleverTapLogger.debug("Received inbox via push payload: " + initiator.getString("wzrk_inbox"));
                    JSONObject inboxResponse = new JSONObject();
                    JSONArray messages = new JSONArray();
                    inboxResponse.put("inbox_notifs", messages);
                    // The raw "wzrk_inbox" string must be a JSON object; a malformed string throws
                    // JSONException, which the catch below logs.
                    JSONObject msg = new JSONObject(initiator.getString("wzrk_inbox"));
                    // The _id is the current time in whole seconds as a string, for example
                    // 12345678 ms gives "12345".
                    msg.put("_id", String.valueOf(System.currentTimeMillis() / 1000));
                    messages.put(msg);
                    // The single message is wrapped as {"inbox_notifs": [msg]}, the shape the
                    // processor reads, and handed over with null as its second argument.
                    new InboxProcessor((CleverTapInstanceConfig) task.config, (InboxStore) task.inboxStore, (InboxSource) task.inboxSource, (InboxDelivery) task.inboxDelivery, 0).process((Context) task.context, null, inboxResponse);
                } catch (Throwable e4) {
                    CleverTapLogger.error("Failed to process inbox message from push notification payload", e4);
                }
                return null;
            }
            case 4: {
                RequestHolder requestHolder = (RequestHolder) target;
                Request initiator = (Request) argument;
                // Delegates directly; whatever the handler returns is the task's result, and its
                // exceptions propagate.
                return ((RequestHandler) requestHolder.handler).execute(initiator);
            }
            case 5: {
                SessionCleanupTask task = (SessionCleanupTask) target;
                CacheKey cacheKey = (CacheKey) argument;
                // The entry leaves the store before the cache maps are cleared, and this removal
                // happens outside the cache manager's lock.
                task.store.remove(cacheKey);
                CacheManager cacheManager = task.cacheManager;
                cacheManager.getClass();
                // Holding the manager's lock keeps cacheMap and fileMap consistent, since every
                // key listed for the cache key is dropped from both together.
                synchronized (cacheManager.lock) {
                    try {
                        Iterator<String> it =
                                KeyListHelper.listKeysFor(cacheKey)
                                        .iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            cacheManager.cacheMap.remove(key);
                            cacheManager.fileMap.remove(key);
                        }
                    } catch (IOException e5) {
                        CacheErrorReporter reporter =
                                cacheManager.reporter;
                        e5.getMessage();
                        reporter.getClass();
                    }
                }
                return null;
            }
            case 6: {
                InAppTask task = (InAppTask) target;
                InAppListener initiator = (InAppListener) argument;
                InAppController controller = task.controller;
                // When the source already has a displayed id, the new listener is told about it on
                // the main thread before it joins the listener list.
                String lastDisplayedId = controller.source.getId();
                if (lastDisplayedId != null) {
                    MainThread.post(new MessageTask(21, initiator, lastDisplayedId));
                }
                // The listener is added whether or not an id existed.
                controller.listeners.items.add(initiator);
                return null;
            }
            case 7: {
                InAppTask task = (InAppTask) target;
                Bundle initiator = (Bundle) argument;
                // Passes the bundle to the notifier with the "Dismissed" label.
                task.controller.notifier.notify(initiator, "Dismissed");
                return null;
            }
            case 8: {
                InAppTask task = (InAppTask) target;
                CTInboxMessage initiator = (CTInboxMessage) argument;
                StringBuilder sb7 = new StringBuilder();
                sb7.append("CleverTapAPI:messageDidShow() called  in async with: messageId = [");
                sb7.append(initiator.l);
                sb7.append("]");
                CleverTapLogger.verbose(sb7.toString());
                // The message is looked up again by id, and its k flag decides whether the update
                // and markRead run.
                CTInboxMessage message = task.findMessage(initiator.l);
                // Only when k is false does the notifier get the update and the message get
                // marked; otherwise the call is a no-op apart from the log.
                if (!message.k) {
                    task.controller.notifier.update(false, message, null);
                    task.markRead(message);
                }
                return null;
            }
            case 9: {
                TemplateDefineTask task = (TemplateDefineTask) target;
                Iterable unhiddenTemplates =
                        (Iterable) ((TemplateMap) argument).templatesByName.values();
                ArrayList arrayList = new ArrayList();
                // Hidden templates are left out, so only unhidden ones reach the request body.
                for (Object next : unhiddenTemplates) {
                    CustomTemplate template2 = (CustomTemplate) next;
                    if (!template2.isHidden) {
                        arrayList.add(next);
                    }
                }
                CleverTapInstanceConfig config = task.config;
                CleverTapLogger logger = task.logger;
                JSONObject defineTemplatePayload =
                        task.payloadBuilder.build(null);
                // A null payload from the builder means no request is sent and the job returns
                // null.
                if (defineTemplatePayload != null) {
                    TemplateDefinitionBody templateDefRequest =
                            new TemplateDefinitionBody(arrayList, defineTemplatePayload);
                    String accountId = config.a;
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("Will define templates: ");
                    sb8.append(templateDefRequest);
                    logger.getClass();
                    CleverTapLogger.debug(accountId, sb8.toString());
                    try {
                        ApiClient apiClient =
                                task.httpFactory.create();
                        apiClient.getClass();
                        HttpTransport transport = apiClient.transport;
                        String domain = apiClient.getDomain(false);
                        // Posts the body to the "defineTemplates" endpoint; when getDomain(false)
                        // returns null, a fixed default host is used instead.
                        HttpResponse httpResponse = transport.send(ApiClient.buildRequest(apiClient, domain == null ? "clevertap-prod.com" : domain, "defineTemplates", templateDefRequest.toString(), null, 24));
                        try {
                            // Success and failure responses go to separate handlers; failures are
                            // tagged "CustomTemplates".
                            if (httpResponse.isSuccess()) {
                                task.handleSuccess(httpResponse);
                            } else {
                                task.handleFailure(httpResponse, "CustomTemplates");
                            }
                        } catch (Throwable th9) {
                            // close the response, keeping the original failure as the primary one
                            CursorCloser.closeWithSuppressed(httpResponse, th9);
                            throw th9;
                        }
                        // Reached only when neither handler threw; on a throw the response was
                        // already closed in the catch above.
                        httpResponse.close();
                        return null;
                    } catch (Exception e6) {
                        // Any Exception from building, sending or handling the request is logged
                        // against the account id and the job returns null.
                        CleverTapLogger.exception(config.a, "An exception occurred while defining templates.", e6);
                    }
                }
                return null;
            }
            case 10: {
                FileWriteTask task = (FileWriteTask) target;
                JsonFilePayload payload =
                        (JsonFilePayload) argument;
                FileStore store = task.store;
                // Locking the store serializes writes from concurrent tasks to the same file.
                synchronized (store) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces the file's previous contents
                    // rather than appending.
                    FileOutputStream stream = store.context.openFileOutput(store.fileName, 0);
                    try {
                        // The whole JSON is written as UTF-8 bytes in one call; the finally block
                        // closes the stream even when the write throws.
                        stream.write(payload.json.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
            case 11: {
                BitmapLoadTask task = (BitmapLoadTask) target;
                byte[] data = (byte[]) argument;
                boolean shared = task.shared;
                // Decodes the full byte array with the task's sample size.
                Bitmap bitmap = BitmapUtil.decode(data.length, data, task.sampleSize);
                // Bitmap.asShared() exists only from API 31 (S), so on older devices the decoded
                // bitmap is returned as is even when sharing is requested.
                if (shared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bitmap = bitmap.asShared();
                }
                return bitmap;
            }
            case 12: {
                BitmapLoadTask task = (BitmapLoadTask) target;
                Uri uri = (Uri) argument;
                DataSource source = task.source.createDataSource();
                int sampleSize = task.sampleSize;
                boolean shared = task.shared;
                DataSource reader;
                Bitmap decoded;
                try {
                    reader = source;
                    reader.open(new DataSpec(uri));
                    // read the whole stream, doubling the buffer whenever it fills up
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    int read = 0;
                    while (read != -1) {
                        // Growing happens before the read, so read() is never asked for zero
                        // bytes, which could be mistaken for progress.
                        if (length == buffer.length) {
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        read = reader.read(buffer, length, buffer.length - length);
                        if (read != -1) {
                            length += read;
                        }
                    }
                    // Trims the buffer to the bytes actually read, so the decoder never sees the
                    // unused tail.
                    byte[] bytes = Arrays.copyOf(buffer, length);
                    decoded = BitmapUtil.decode(bytes.length, bytes, sampleSize);
                    if (shared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        decoded = decoded.asShared();
                    }
                } catch (Throwable error) {
                    // On any failure, including open, read or decode, the source is closed and the
                    // original error rethrown.
                    source.close();
                    throw error;
                }
                // Closes the source on the success path; the error path closed it in the catch
                // above.
                reader.close();
                return decoded;
            }
            case 13: {
                Context context = (Context) target;
                Intent messageIntent = (Intent) argument;
                MessagingServiceLauncher launcher = MessagingServiceLauncher.getInstance();
                launcher.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) launcher.resource).offer(messageIntent);
                // The service intent is limited to this app's own package.
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName = null;
                // The service class name is resolved once under the launcher's lock and cached in
                // target, so later calls skip the package-manager lookup.
                synchronized (launcher) {
                    String cached = (String) launcher.target;
                    if (cached != null) {
                        serviceName = cached;
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        // When resolution fails or the service belongs to another package, nothing
                        // is cached and the intent stays restricted only by package.
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A leading dot is relative to the package, so ".MyService" in
                                // package "com.example" becomes "com.example.MyService".
                                if (serviceInfo.name.startsWith(".")) {
                                    launcher.target = context.getPackageName() + serviceInfo.name;
                                } else {
                                    launcher.target = serviceInfo.name;
                                }
                                serviceName = (String) launcher.target;
                            }
                        }
                    }
                }
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    ComponentName componentName;
                    // With the wake-lock permission the service starts through the wakeful helper;
                    // without it a plain startService is used and a delay is logged.
                    if (launcher.hasWakeLockPermission(context)) {
                        componentName = WakeLockHelper.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // The result is an Integer status: 404 when no service was started, 401 on
                    // SecurityException, 402 on IllegalStateException, and -1 when the start
                    // succeeded.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                } catch (SecurityException securityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    return 401;
                } catch (IllegalStateException illegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                    return 402;
                }
                return -1;
            }

            case 14: {
                PushTask task = (PushTask) target;
                PushPayload payload =
                        (PushPayload) argument;
                PushRequest request =
                        ((PushRouter) task.router).route(payload, true);
                PushSender sender = new PushSender(payload, (PushConfig) request.config);
                // Prepares the envelope, sends it with null arguments and false, and returns the
                // send's result field.
                return sender
                        .send(sender.prepare((PushEnvelope) request.envelope, null), null, false)
                        .result;
            }
            case 15: {
                PushTask task = (PushTask) target;
                ProfileDataRequest request =
                        (ProfileDataRequest) argument;
                MessagingServiceLauncher resolver = (MessagingServiceLauncher) ((PushRouter) task.router).resolver;
                FetchCacheEntry cacheEntry = ((ProfileCacheStore) resolver.handler).get(request);
                RemoteProfileResult remoteResult;
                // A cached entry holding anything other than a RemoteValue lets the result be
                // built from the request alone; with no entry, or a RemoteValue, the fetcher is
                // called.
                if (cacheEntry != null && !(cacheEntry.value instanceof RemoteValue)) {
                    remoteResult = RemoteProfileResult.fromRequest(request);
                } else {
                    remoteResult = ((ProfileFetcher) resolver.target).fetch(request);
                }
                // Any existing entry is then updated with the result, stamped as a NETWORK source
                // with the current time.
                if (cacheEntry != null) {
                    cacheEntry.value.update(remoteResult, FetchSource.NETWORK, new Timestamp(new Date()));
                }
                return remoteResult;
            }
            case 16: {
                Context context = (Context) target;
                InAppTaskState state = (InAppTaskState) argument;
                context.getClass();
                // Reads the live local in-app count from the manager so the stored value matches
                // memory.
                int totalCount = state.manager.inAppState().localInAppCount;
                SharedPreferences.Editor editor = Preconditions2.getPrefs(context, null).edit().putInt("local_in_app_count", totalCount);
                editor.getClass();
                try {
                    // commit() writes synchronously on this background thread; a throw is logged
                    // as critical and the job still returns Unit.
                    editor.commit();
                } catch (Throwable th) {
                    CleverTapLogger.error("CRITICAL: Failed to persist shared preferences!", th);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                InAppManager manager = (InAppManager) target;
                // Passes the string argument straight to the manager's discard.
                manager.discard((String) argument);
                return null;
            }
            case 18: {
                InAppNotificationTask task = (InAppNotificationTask) target;
                CTInAppNotification notification =
                        (CTInAppNotification) argument;
                InAppTaskState state = task.state;
                CleverTapLogger logger = state.logger;
                // A non-null C stops processing: the notification is only logged and neither show
                // method runs.
                if (notification.C != null) {
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append("Unable to process inapp notification ");
                    sb10.append(notification.C);
                    logger.getClass();
                    CleverTapLogger.debug(state.tag, sb10.toString());
                } else {
                    CustomTemplateInAppData templateData = notification.u;
                    CustomTemplate template = null;
                    // A template is looked up only when both the template data and its a value are
                    // non-null; otherwise template stays null.
                    if (!(templateData == null || templateData.a == null)) {
                        template = (CustomTemplate) state.templates.templatesByName.get(templateData.a);
                    }
                    StringBuilder sb11 = new StringBuilder();
                    sb11.append("Notification ready: ");
                    sb11.append(Base64Encoder.encode(notification.f));
                    logger.getClass();
                    CleverTapLogger.debug(state.tag, sb11.toString());
                    // Only a template that is found and not visual goes to showTemplate; visual
                    // templates and plain notifications both go to showNotification.
                    if (template != null && !template.isVisual) {
                        state.showTemplate(notification);
                    } else {
                        state.showNotification(notification);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                MessagingServiceLauncher launcher = (MessagingServiceLauncher) target;
                Bundle extras =
                        (Bundle) argument;
                launcher.getClass();
                // Both launcher and extras are null-checked with getClass() before the try, so
                // nulls throw rather than being logged.
                extras.getClass();
                try {
                    JSONObject preview =
                            launcher.buildPreview(extras);
                    // A null preview means the extras held nothing to show, and the job ends
                    // quietly with Unit.
                    if (preview == null) {
                        return Unit.INSTANCE;
                    }
                    JSONArray notifications =
                            new JSONArray();
                    String inAppType =
                            extras.getString("wzrk_inapp_type");
                    // Only the "image-interstitial" and "advanced-builder" types need extra
                    // parsing; a failed parse logs a warning and aborts the display.
                    if (Objects2.isEqual(inAppType, "image-interstitial") || Objects2.isEqual(inAppType, "advanced-builder")) {
                        preview =
                                launcher.parseInterstitial(preview);
                        if (preview == null) {
                            CleverTapLogger.warn("Failed to parse the image-interstitial notification. Aborting preview display");
                            return Unit.INSTANCE;
                        }
                    }
                    notifications.put(preview);
                    JSONObject response =
                            new JSONObject();
                    // Wraps the preview as {"inapp_notifs": [preview]}, the shape the displayer
                    // reads, and displays it with null as its second argument.
                    response.put("inapp_notifs", notifications);
                    ((InAppDisplayer) launcher.handler).display((Context) launcher.resource, null, response);
                } catch (Throwable error) {
                    // Any failure in building or displaying is logged, and Unit is still returned.
                    CleverTapLogger.exception("Failed to display inapp notification from push notification payload", error);
                }
                return Unit.INSTANCE;

            }
            case 20: {
                InAppDisplayer displayer = (InAppDisplayer) target;
                List notifications = (List) argument;
                // Submits the whole list to the controller's in-app queue in one call.
                displayer.controller.inAppQueue.submit(notifications);
                return null;
            }
            case 21: {
                com.airbnb.lottie.b view = (com.airbnb.lottie.b) target;
                String assetName = (String) argument;
                // When m is true the load carries a cache key of "asset_" plus the name, for
                // example "asset_intro.json"; otherwise the key is null.
                if (view.m) {
                    Context context = view.getContext();
                    HashMap cache = CompositionFactory.taskCache;
                    return CompositionFactory.loadAsset(context, assetName, "asset_" + assetName);
                }
                return CompositionFactory.loadAsset(view.getContext(), assetName, null);
            }
            case 22: {
                // Parses a JSON stream, with the argument passed as the second parameter.
                return CompositionFactory.parseJsonStream((InputStream) target, (String) argument);
            }
            case 23: {
                // Parses a zip stream, with null as the first argument and the string as the last.
                return CompositionFactory.parseZipStream(null, (ZipInputStream) target, (String) argument);
            }
            case 24: {
                // Hands the Firestore instance and array straight to f and returns its result.
                return NativeRNFBTurboFirestoreDocument.f((FirebaseFirestore) target, (ReadableArray) argument);
            }
            case 25: {
                ReactHostImpl host = (ReactHostImpl) target;
                String reason = (String) argument;
                TaskChain destroyTask = host.x;
                Executor hostExecutor = host.d;
                TaskChain reloadTask;
                // When a destroy is still pending, the reload is chained after it on the host
                // executor, so both never overlap.
                if (destroyTask != null) {
                    host.n.s("reload()", "Waiting for destroy to finish, before reloading React Native.");
                    reloadTask = destroyTask.continueWith(new ReloadStep(host, reason, 3), hostExecutor);
                    // If chaining yields no task, the reload starts directly through g(reason).
                    if (reloadTask == null) reloadTask = host.g(reason);
                } else {
                    reloadTask = host.g(reason);
                }
                // Chains ReloadResult on the immediate executor and then ReloadCallback on the
                // host executor, and returns that last task, not the result of the reload.
                return reloadTask.continueWith(new ReloadResult(1), ExecutorHolder.immediate).continueWith(new ReloadCallback(host, 2), hostExecutor);
            }
            case 26: {
                AnalyticsContextHolder holder = (AnalyticsContextHolder) target;
                Boolean enabled = (Boolean) argument;
                AnalyticsClient client = FirebaseAnalytics.getInstance(holder.context).a;
                client.getClass();
                // The flag call is handed to the analytics client's own execute rather than being
                // run on this thread.
                client.execute(new AnalyticsFlagCall(client, enabled));
                return null;
            }
            case 27: {
                // Code 27 sets the analytics user id; see setAnalyticsUserId.
                return this.setAnalyticsUserId();
            }
            case 28:
                // Code 28 stores Firestore settings per app; see applyFirestoreSettings.
                return this.applyFirestoreSettings();
            default: {
                CleverTapController controller = (CleverTapController) target;
                String path = (String) argument;
                // a missing path counts as present
                boolean exists = true;
                if (path != null) {
                    Context context = (Context) controller.context;
                    CleverTapLogger logger = controller.config.c();
                    // With a path present, the result is false only when the loader, built from
                    // the controller's context and logger, reports the path missing.
                    if (!ImageResponse.loader.load(context, logger).exists(path)) {
                        exists = false;
                    }
                } else {
                    controller.getClass();
                }
                return exists;
            }
        }
    }

    /**
     * Runs the code-27 job: the user id argument, null or not, is wrapped in an
     * AnalyticsStringCall and handed to the analytics client's execute.
     */
    private final Object setAnalyticsUserId() {
        AnalyticsContextHolder holder = (AnalyticsContextHolder) this.target;
        String userId = (String) this.argument;
        AnalyticsClient client = FirebaseAnalytics.getInstance(holder.context).a;
        client.getClass();
        client.execute(new AnalyticsStringCall(client, userId, 0));
        return null;
    }

    /**
     * Runs the code-28 job: each setting present in the map is stored under its prefix plus the
     * app name, for example "host" for app "app1" goes to "firebase_firestore_host_app1"; missing
     * keys leave their stored values unchanged.
     */
    private final Object applyFirestoreSettings() {
        Map settings = (Map) this.target;
        String appName = (String) this.argument;
        if (settings.containsKey("cacheSizeBytes")) {
            Double cacheSizeBytes = (Double) settings.get("cacheSizeBytes");
            String cacheSizePrefName = "firebase_firestore_cache_size_".concat(appName);
            // A "cacheSizeBytes" key mapped to null throws NullPointerException here, before
            // anything is written for it.
            Objects.requireNonNull(cacheSizeBytes);
            // The Double is narrowed to int: 1.0E8 becomes 100000000, fractions are dropped, and
            // 5.0E9 saturates to 2147483647.
            int cacheSizeToSet = cacheSizeBytes.intValue();
            FirestoreSettingsStore.instance.getPreferences().edit().putInt(cacheSizePrefName, cacheSizeToSet).apply();
        }
        if (settings.containsKey("host")) {
            FirestoreSettingsStore.instance.putString("firebase_firestore_host_".concat(appName), (String) settings.get("host"));
        }
        if (settings.containsKey("persistence")) {
            String persistencePrefName = "firebase_firestore_persistence_".concat(appName);
            // Unboxing fails with NullPointerException if "persistence" is present but null, and
            // settings later in the method are then never written.
            boolean persistence = ((Boolean) settings.get("persistence")).booleanValue();
            FirestoreSettingsStore.instance.getPreferences().edit().putBoolean(persistencePrefName, persistence).apply();
        }
        if (settings.containsKey("ssl")) {
            String sslPrefName = "firebase_firestore_ssl_".concat(appName);
            // The same unboxing rule holds for "ssl"; a value that is not a Boolean throws
            // ClassCastException at the cast.
            boolean sslEnabled = ((Boolean) settings.get("ssl")).booleanValue();
            FirestoreSettingsStore.instance.getPreferences().edit().putBoolean(sslPrefName, sslEnabled).apply();
        }
        if (settings.containsKey("serverTimestampBehavior")) {
            FirestoreSettingsStore.instance.putString("firebase_firestore_server_timestamp_behavior_".concat(appName), (String) settings.get("serverTimestampBehavior"));
        }
        return null;
    }

}
