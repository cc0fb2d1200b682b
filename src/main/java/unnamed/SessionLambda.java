/*
 * Zero-argument callback whose invoke runs one of four actions on its owning MetricsController,
 * picked by kind. Kind 0 removes the updates subscription. Kind 1 marks sessions closed and
 * launches a controller task. Kind 2 performs startup: it creates the store, session, sync and
 * monitoring objects, patches OTA info into the app metadata, subscribes to updates, and launches
 * several coroutines. Any other kind tears down: it unregisters the owner's listener, blocks on a
 * controller task, and clears the global session id. Kind 2 assigns the store that the other
 * branches read through requireStore, and the subscription that kind 0 removes.
 */
package unnamed;

import android.util.Log;

import expo.modules.appmetrics.storage.MetricsDatabase;
import expo.modules.appmetrics.storage.SessionSharedObject;

import java.lang.ref.Reference;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionLambda implements Function0 {
    /**
     * Fixed at construction; each lambda instance always runs the same branch.
     */
    public final int kind;

    /**
     * Controller whose fields each branch reads and assigns.
     */
    public final MetricsController owner;

    public SessionLambda(MetricsController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object v;
        switch (kind) {
            case 0:
                Subscription subscription = this.owner.updatesSubscription;
                // No subscription exists if startup found no UpdatesService, so this branch does
                // nothing in that case.
                if (subscription != null) {
                    subscription.remove();
                }
                return Unit.INSTANCE;
            case 1:
                // The closed flag is written while holding AppMetricsSessions.lock.
                synchronized (AppMetricsSessions.lock) {
                    AppMetricsSessions.closed = true;
                }
                Coroutines.launch(this.owner.runtime().scope, null, null, new ControllerTask(0, owner, null), 3);
                return Unit.INSTANCE;
            case 2:
                MetricsController sessionLambda = this.owner;
                // Assigned first because the requireStore calls below, and in the teardown branch,
                // read this store.
                sessionLambda.store = new SessionStore(sessionLambda.context());
                SessionRecord currentReplay = (SessionRecord) ListUtils.peekOrNull(AppMetricsSessions.sessions);
                // Reuses the id of the record that peekOrNull returns. A fresh id is generated
                // when there is no record or the record has no id.
                if (currentReplay == null || (v = currentReplay.id) == null) {
                    v = IdGenerator.newId();
                }
                MetricsController replayID = this.owner;
                // The session is built with the same id v that SessionTask receives below.
                replayID.session = new SessionSharedObject(replayID.metricsStorage(), this.owner.runtime().scope, (String) v, this.owner.appMetadata.getValue(), this.owner.runtime().options);
                AtomicBoolean sessionState = ActiveSession.initialized;
                // Publishes this store's id globally; the teardown branch clears it only if it
                // still matches.
                ActiveSession.sessionId = this.owner.requireStore().id;
                MetricsController loadMC = this.owner;
                loadMC.metricsSync = new MetricsSync(MetricsDatabase.l.i(loadMC.context()), this.owner.runtime().scope, new SyncTask(this.owner, null, 0));
                Coroutines.launch(this.owner.runtime().scope, null, null, new ControllerTask(3, this.owner, null), 3);
                Coroutines.launch(this.owner.runtime().scope, null, null, new SessionTask(this.owner, (String) v, null, 0), 3);
                Coroutines.launch(this.owner.runtime().scope, null, null, new ControllerTask(4, this.owner, null), 3);
                MetricsController objectNonNull = this.owner;
                objectNonNull.installReferrerTask = new InstallReferrerCheck(26, objectNonNull.context(), this.owner.metricsStorage(), false);
                MetricsController installReferrer = this.owner;
                installReferrer.updatesMonitoring = new UpdatesMonitoring(installReferrer.requireStore());
                if (this.owner.updatesMonitoring == null) {
                    Checks.throwUninitialized("updatesMonitoring");
                    throw null;
                }
                AppMetadata metadata = this.owner.appMetadata.getValue();
                if (metadata != null) {
                    Reference updatesRef = UpdatesRegistry.controllerRef;
                    UpdatesService updates = updatesRef == null ? null : (UpdatesService) updatesRef.get();
                    UUID launchedId = updates == null ? null : updates.launchedUpdateId();
                    // If no UpdatesService is reachable, every field is null and the check below
                    // skips patching. A launched id equal to the embedded id is also reported as
                    // null. Otherwise the id is lowercased using Locale.ROOT.
                    OtaUpdateInfo otaInfo = updates == null ? new OtaUpdateInfo(null, null, null) : new OtaUpdateInfo((Checks.areEqual(launchedId, updates.embeddedUpdateId()) || launchedId == null) ? null : launchedId.toString().toLowerCase(Locale.ROOT), updates.updateDetails(), updates.getRequestHeaders());
                    if (otaInfo.updateId != null || otaInfo.details != null) {
                        OtaUpdateInfo oh = metadata.otaInfo;
                        // Patches only when the existing metadata has no update id, so an update
                        // id already present is kept.
                        if ((oh != null ? oh.updateId : null) == null) {
                            Log.d("ExpoAppMetrics", "OTA update info found, patching AppMetadata");
                            metadata.otaInfo = otaInfo;
                        }
                    }
                }
                Reference activeRef = UpdatesRegistry.controllerRef;
                UpdatesService activeUpdateInit = activeRef == null ? null : (UpdatesService) activeRef.get();
                if (activeUpdateInit != null) {
                    // Stored so that kind 0 can remove it later.
                    this.owner.updatesSubscription = activeUpdateInit.subscribe(this.owner);
                }
                Coroutines.launch(this.owner.runtime().scope, null, null, new StartupTask(this.owner, null), 3);
                return Unit.INSTANCE;
            default:
                UpdatesListener expoCallBack = this.owner.updatesListener;
                if (expoCallBack != null) {
                    ListenerRegistry updateInit = ListenerRegistry.INSTANCE;
                    Object lockExpo = updateInit.lock;
                    synchronized (lockExpo) {
                        // Clears the registry only if it still holds this owner's listener,
                        // leaving any other listener in place.
                        if (updateInit.listener == expoCallBack) {
                            updateInit.listener = null;
                        }
                    }
                }
                // Blocks the calling thread until this task completes, before the session id is
                // released.
                Coroutines.runBlocking(new ControllerTask(1, this.owner, null));
                AtomicBoolean sessionStateOnStop = ActiveSession.initialized;
                // Reads the store assigned by kind 2. Another controller's newer session id is
                // left untouched.
                if (Checks.areEqual(ActiveSession.sessionId, this.owner.requireStore().id)) {
                    ActiveSession.sessionId = null;
                }
                return Unit.INSTANCE;
        }
    }
}
