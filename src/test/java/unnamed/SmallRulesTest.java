package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import kotlin.NotImplementedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SmallRulesTest {
    @Test
    public void enumKindKnowsTheNumbersOfItsValueSet() {
        assertTrue(EnumKind.ZERO.isKnownValue(3));
        assertFalse(EnumKind.ZERO.isKnownValue(4));
        assertTrue(EnumKind.ONE.isKnownValue(9));
        assertFalse(EnumKind.ONE.isKnownValue(10));
        assertTrue(EnumKind.TWO.isKnownValue(1));
        assertFalse(EnumKind.TWO.isKnownValue(2));
        assertFalse(EnumKind.THREE.isKnownValue(-1));
        assertTrue(new EnumKind(7).isKnownValue(1));
    }

    @Test
    public void serverValueTypeNumbersAndUnrecognized() {
        assertEquals(1, ServerValueType.REQUEST_TIME.getNumber());
        assertThrows(IllegalArgumentException.class, ServerValueType.UNRECOGNIZED::getNumber);
    }

    @Test
    public void executionInfoEqualityCoversEveryField() {
        List threads = Collections.singletonList("main");
        SignalInfo signal = new SignalInfo("SIGSEGV", "0", 0L);
        ExecutionInfo info = new ExecutionInfo(threads, null, null, null, signal, Collections.emptyList());
        ExecutionInfo same = new ExecutionInfo(threads, null, null, null, new SignalInfo("SIGSEGV", "0", 0L), Collections.emptyList());
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new ExecutionInfo(threads, new ExceptionInfo("E", "r"), null, null, signal, Collections.emptyList()));
        assertNotEquals(info, new ExecutionInfo(null, null, null, null, signal, Collections.emptyList()));
    }

    @Test
    public void namedThreadFactoryNumbersItsThreadsAndRunsTasksAtItsPriority() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory("Worker", Process.THREAD_PRIORITY_BACKGROUND, null);
        AtomicInteger priority = new AtomicInteger(-100);
        Thread first = factory.newThread(() -> priority.set(Process.getThreadPriority(Process.myTid())));
        assertEquals("Worker Thread #0", first.getName());
        assertEquals("Worker Thread #1", factory.newThread(() -> { }).getName());
        first.start();
        first.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority.get());
    }

    @Test
    public void constantExpressionIdAndEquality() {
        ConstantExpression one = new ConstantExpression(ConstantFactory.of(1));
        assertEquals("cst(1)", one.getString());
        assertEquals("cst(day)", new ConstantExpression(Constants.ofString("day")).toString());
        assertEquals(one, new ConstantExpression(ConstantFactory.of(1L)));
        assertEquals(one.hashCode(), new ConstantExpression(ConstantFactory.of(1L)).hashCode());
        assertNotEquals(one, new ConstantExpression(ConstantFactory.of(1.0)));
        assertEquals(ConstantFactory.of(1), ((ValueResult) one.toFunction(new Options()).invoke(new ProfileResult())).getConstant());
    }

    @Test
    public void sampleNodeIdsPlanAndContext() {
        Sampler documents = new Sampler("documents");
        SampleNode node = new SampleNode(10, documents);
        assertEquals(node, new SampleNode(10, new Sampler("documents")));
        assertEquals(node.hashCode(), new SampleNode(10, new Sampler("documents")).hashCode());
        assertNotEquals(node, node.withContext(new OriginInfo("other")));
        assertEquals(Arrays.asList(ConstantFactory.of(10), documents.defaultConstant), node.createPlan(new Scope()).arguments);
        assertThrows(NotImplementedError.class, node::describe);
    }

    @Test
    public void androidClientInfoComparesAllTwelveFields() {
        AndroidClientInfo info = clientInfo("gb");
        assertEquals(info, clientInfo("gb"));
        assertEquals(info.hashCode(), clientInfo("gb").hashCode());
        assertNotEquals(info, clientInfo("de"));
        assertTrue(info.toString().startsWith("AndroidClientInfo{sdkVersion=35, model=m,"));
    }

    private static AndroidClientInfo clientInfo(String country) {
        return new AndroidClientInfo(35, "m", "h", "d", "p", "b", "maker", "f", "en", country, "234", "1");
    }

    @Test
    public void keepAliveTimeTakesOnlyPositiveNanos() {
        assertEquals(5L, new KeepAliveTime(5L).timeNanos.get());
        assertThrows(IllegalArgumentException.class, () -> new KeepAliveTime(0L));
    }

    @Test
    public void preferenceFlagPersistsAndCachesItsValue() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        PreferenceFlag flag = new PreferenceFlag(store, "measurement_enabled", true);
        flag.setValue(false);
        assertFalse(flag.value);
        assertFalse(store.preferences().getBoolean("measurement_enabled", true));
        assertThrows(IllegalArgumentException.class, () -> new PreferenceFlag(store, "", true));
    }

    @Test
    public void noOpListenerIsNeverReadyAndDescribesItselfAsNoop() {
        DescriptionBuilder description = new DescriptionBuilder();
        NoOpListener.instance.describe(description);
        assertFalse(NoOpListener.instance.isReady());
        assertEquals(Collections.singletonList("noop"), description.entries);
    }
}
