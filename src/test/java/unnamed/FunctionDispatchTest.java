package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import expo.modules.screenorientation.enums.OrientationLock;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionDispatchTest {
    private static final Function1 UPPER = value -> value.toString().toUpperCase();
    private static final Function1 LENGTH = value -> value.toString().length();

    @Test
    public void convertersAreBuiltFromTheirElementConvertersAfterTheArityCheck() {
        Function1 pair = (Function1) new FunctionDispatch(0).invoke(Arrays.asList(UPPER, LENGTH));
        assertEquals(Collections.singletonMap("KEY", 5), pair.invoke(Collections.singletonMap("key", "value")));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new FunctionDispatch(11).invoke(Arrays.asList(UPPER)));
        assertEquals("Function should have exactly 2 params, but 1 were given.", error.getMessage());
        Function1 list = (Function1) new FunctionDispatch(16).invoke(Arrays.asList(UPPER, LENGTH));
        assertEquals(Arrays.asList("A", 2), list.invoke(Arrays.asList("a", "bb")));
        Function1 each = (Function1) new FunctionDispatch(19).invoke(Arrays.asList(LENGTH));
        assertEquals(Arrays.asList(1, 3), each.invoke(Arrays.asList("a", "ccc")));
        assertThrows(IllegalArgumentException.class, () -> new FunctionDispatch(26).invoke(Arrays.asList(UPPER)));
        assertTrue(new FunctionDispatch(26).invoke(Arrays.asList(UPPER, UPPER, UPPER)) instanceof TimestampArithmetic);
    }

    @Test
    public void enhancementOrientationAndFlags() {
        ActionBuilder builder = new ActionBuilder(null, "start", "n");
        new FunctionDispatch(3).invoke(builder);
        assertEquals("java/util/Spliterator", builder.current.getFirst());
        assertEquals(OrientationLock.values()[1], new FunctionDispatch(7).invoke(new Object[]{1}));
        assertEquals(OrientationLock.OTHER, new FunctionDispatch(7).invoke(new Object[]{99}));
        FlagHolder2.secondaryFlag = false;
        FlagHolder2.primaryFlag = true;
        new FunctionDispatch(8).invoke(new Object[0]);
        new FunctionDispatch(9).invoke(new Object[0]);
        assertTrue(FlagHolder2.secondaryFlag);
        assertFalse(FlagHolder2.primaryFlag);
    }
}
