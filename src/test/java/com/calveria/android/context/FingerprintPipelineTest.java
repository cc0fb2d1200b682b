package com.calveria.android.context;

import static org.junit.Assert.*;

import android.app.Application;

import com.calveria.android.ShieldConfig;
import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.CipherHelper;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.location.LocationTracker;
import com.calveria.android.telephony.ConfigHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calveria.android.diskspace.FetchHelper;
import com.calveria.android.diskspace.StunClient;
import com.calveria.android.diskspace.TaskFetcher;
import com.calveria.android.diskspace.DiskSpaceCollector;

@RunWith(RobolectricTestRunner.class)
public class FingerprintPipelineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NativeUtils nativeUtils = new NativeUtils();
    private final ConfigHolder holder = new ConfigHolder() {
        public void reset() {}
        public String getToken() { return ""; }
        public int getStatus() { return 0; }
        public void setConfig(Map<String, String> config) {}
        public void refresh() {}
    };
    private final ShieldConfig config = new ShieldConfig("site", "secret", null, ShieldConfig.Environment.DEV);
    private final LabeledStamp stamp = new LabeledStamp("label", 1000L);

    private static Object block(Function2<Object, Object, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    // As TrackingManager joins it: ContextCollector2 built from the SDK's parts, then collectFingerprints.
    @Test
    public void collectFingerprintsRunsEveryTaskAndKeepsTimings() {
        ContextCollector2 collector = new ContextCollector2(app, config, stamp, nativeUtils, new CipherHelper(nativeUtils), holder);
        Map<String, Object> map = collector.collectFingerprints("", "");
        // SecurityChecker's first chain: PairResultStep (unit 2) joins the integrity lines, ReadFlagMapper (unit 3) keeps its success.
        assertTrue(String.valueOf(map.get("2")).contains("-839229523 "));
        assertEquals(Boolean.TRUE, map.get("3"));
        assertTrue(map.containsKey("24"));
        // The per-task timings entry (written last under the blank key) names both chain tasks.
        String timings = String.valueOf(map.get(""));
        assertTrue(timings, timings.contains("\"1\":") && timings.contains("\"2\":"));
    }

    // A task that throws and one that outlasts its timeout are recorded; the others still give their values.
    @Test
    public void failingAndSlowTasksAreRecordedNotFatal() {
        final ErrorData[] seen = new ErrorData[1];
        FingerprintCollector collector = new FingerprintCollector(app, config, stamp, nativeUtils, new CipherHelper(nativeUtils), holder) {
            @Override
            public List<CollectionTask> buildItems(ErrorData ap) {
                seen[0] = ap;
                List<CollectionTask> list = new ArrayList<>(super.buildItems(ap));
                list.add(new CollectionTask(new Pair<>("", "boom"), 0L, null, (Function1) c -> { throw new IllegalStateException("boom"); }, 6));
                list.add(new CollectionTask(new Pair<>("", "slow"), 100L, null, (Function1) c -> DelayKt.delay(60000L, (Continuation) c), 4));
                return list;
            }
        };
        Map<String, Object> map = collector.collectFingerprints("", "");
        assertEquals(Boolean.TRUE, map.get("3"));
        assertTrue(seen[0].getTraces().contains("slow"));
        String timings = String.valueOf(map.get(""));
        assertTrue(timings, timings.contains("boom") && timings.contains("slow"));
    }

    // TrackingManager.register → collectAndReport: once SecurityChecker exists, the session is made and started only
    // when it is enabled, which needs the native library; initialize → flush cancels.
    @Test
    public void collectAndReportWaitsForTheCheckerAndFlushCancels() throws Exception {
        ContextCollector2 collector = new ContextCollector2(app, config, stamp, nativeUtils, new CipherHelper(nativeUtils), holder);
        collector.collectAndReport(() -> { });
        collector.collectFingerprints("", "");
        Thread.sleep(500);
        Field core = FingerprintCollector.class.getDeclaredField("lazyCore");
        core.setAccessible(true);
        assertFalse(((kotlin.Lazy<?>) core.get(collector)).isInitialized());
        collector.flush();
    }

    // Without the native library every collector that reads Android gives its not-loaded result; the file scan,
    // which is not gated, gives its {key: [tags]} JSON with the time token when nothing is found.
    @Test
    public void collectorsGiveTheirNotLoadedResults() throws Exception {
        ErrorData ap = new ErrorData(new HashMap<>());
        LocationTracker tracker = new LocationTracker(app, holder);
        FetchHelper fetchHelper = new FetchHelper();
        List<List<CollectionTask>> gated = Arrays.asList(
                new DeviceInfoCollector3(app, ap, nativeUtils, "site").collectDeviceInfo(),
                new NetworkInfoCollector(app, ap, nativeUtils).collectTasks(),
                new DeviceInfoCollector2(app, ap, "site", nativeUtils).collect(),
                new DeviceInfoCollector4(app, ap, tracker, nativeUtils).collectDeviceData(),
                new DeviceContextProvider(app, ap, nativeUtils).collectContextInfo(),
                new ContextLoader(ap, nativeUtils, tracker).loadEntries(),
                new Monitor(app, ap, nativeUtils, new StunClient()).collect(),
                new ShieldContext(app, ap, new TaskFetcher(app), new DiskSpaceCollector(app), nativeUtils).collectReports(),
                new BuildInfoCollector(ap, nativeUtils, "site", "label", "1").collect(),
                new PhoneStateCollector(ap, nativeUtils, fetchHelper).collect(),
                new ContextWorker(app, ap, nativeUtils, fetchHelper, holder).collect());
        for (List<CollectionTask> tasks : gated) assertTrue(tasks.isEmpty());

        List<CollectionTask> scan = new EnvironmentScanner(ap, nativeUtils).buildRequests();
        assertEquals(1, scan.size());
        Map<?, ?> values = (Map<?, ?>) block((scope, c) -> scan.get(0).getBlock().invoke((Continuation) c));
        assertTrue(String.valueOf(values.get("")).startsWith("{"));
    }

    // The settings snapshot's readers fall back when a read fails, and each one's handler records the failure.
    @Test
    public void settingsReadersRecordTheirFailures() {
        ErrorData ap = new ErrorData(new HashMap<>());
        DeviceInfoCollector3 collector = new DeviceInfoCollector3(app, ap, nativeUtils, "site");
        String value = DeviceInfoCollector3.access$getCpuInfo$p(collector);
        assertNotNull(value);
        assertTrue(ap.getErrorMap().containsKey(""));
    }

    // Display metrics as Robolectric's default display holds them: width|height|diagonal inches|density dpi.
    @Test
    public void displayInfoComesFromTheRealMetrics() {
        DeviceInfoCollector4 owner = new DeviceInfoCollector4(app, new ErrorData(new HashMap<>()), new LocationTracker(app, holder), nativeUtils);
        String[] parts = new DisplayInfoLoader(owner).load().split("\\|");
        assertEquals("320", parts[0]);
        assertEquals("470", parts[1]);
        assertEquals("160", parts[3]);
    }

    // A unit's value step gives its result; one that throws gives way to the exception step, one that outlasts
    // the item's timeout to the timeout step (which notes its code).
    @Test
    public void securityCheckerChainSteps() throws Exception {
        ErrorData ap = new ErrorData(new HashMap<>());
        SecurityChecker checker = new SecurityChecker(app, ap, nativeUtils);
        Function2<Object, Object, Object> throwing = (r, c) -> { throw new IllegalStateException("step"); };
        Function2<Object, Object, Object> hanging = (r, c) -> DelayKt.delay(60000L, (Continuation) c);
        InfoItem item = new InfoItem("t", Arrays.asList(
                new InfoUnit("a", "a", new ReadFlagMapper(null), new ErrorFallback(null), new ProbeStepOne(checker, null)),
                new InfoUnit("b", "b", throwing, new ErrorHandlerStep(checker, null), new ProbeStepTwo(checker, null)),
                new InfoUnit("c", "c", hanging, new ErrorFallback(null), new ProbeStepThree(checker, null))), null, 200L, 4);
        Map<?, ?> map = (Map<?, ?>) block((scope, c) -> checker.runItem(item, (Continuation) c));
        assertEquals(Boolean.FALSE, map.get("a"));
        assertEquals("", map.get("b"));
        assertTrue(ap.getErrorMap().get("5icg").contains("step"));
        assertEquals("", map.get("c"));
        assertEquals(Arrays.asList("z42i"), ap.getTraces());
    }

    // ContentAssembler appends the checks that hold; FetchHelper's three checks hold none here.
    @Test
    public void contentAssemblerAppendsOnlyHoldingChecks() throws Exception {
        ContextWorker worker = new ContextWorker(app, new ErrorData(new HashMap<>()), nativeUtils, new FetchHelper(), holder);
        StringBuilder builder = new StringBuilder();
        ContentAssembler assembler = new ContentAssembler(worker, new ArrayList<>(), builder);
        block((scope, c) -> assembler.assemble((kotlinx.coroutines.CoroutineScope) scope, (Continuation) c));
        assertEquals("", builder.toString());
    }

    // ErrorContext's default-arguments bridge: mask bit 2 drops the throwable, bit 4 the message.
    @Test
    public void errorRecordingRules() {
        ErrorData ap = new ErrorData(new HashMap<>());
        ReportingContext context = new ReportingContext(ap);
        Exception e = new IllegalStateException("x");
        ErrorContext.setError$default(context, "t", e, "m", 4, null);
        ErrorContext.setError$default(context, "m", e, "m", 2, null);
        context.addTag("w");
        context.addNote("n");
        context.addAttributes(new HashMap<>(Map.of("k", "v")));
        assertEquals(e.toString(), ap.getErrorMap().get("t"));
        assertEquals("m", ap.getErrorMap().get("m"));
        assertEquals(Arrays.asList("w"), ap.getWarnings());
        assertEquals(Arrays.asList("n"), ap.getTraces());
        assertEquals("v", ap.getExtras().get("k"));
    }
}
