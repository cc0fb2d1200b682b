package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
