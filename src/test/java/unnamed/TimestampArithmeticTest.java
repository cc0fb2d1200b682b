package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class TimestampArithmeticTest {
    private static Function1 constant(Constant value) {
        return new ConstantExpression(value).toFunction(new Options());
    }

    private static Constant timestamp(long seconds, int nanos) {
        Constant value = new Constant();
        Constant.setTimestampValue(value, new TimestampMessage(seconds, nanos));
        return value;
    }

    /** Runs FunctionDispatch's timestamp_add (26) or timestamp_sub (27) function. */
    private static ValueResult shift(int kind, Constant time, String unit, long amount) {
        Function1 function = new TimestampArithmetic(constant(time), constant(Constants.ofString(unit)), constant(ConstantFactory.of(amount)), kind);
        return (ValueResult) function.invoke(new ProfileResult());
    }

    @Test
    public void addsAndSubtractsEachUnit() {
        String[] units = {"microsecond", "millisecond", "second", "minute", "hour", "day"};
        long[] nanos = {1000L, 1000000L, 1000000000L, 60000000000L, 3600000000000L, 86400000000000L};
        for (int i = 0; i < units.length; i++) {
            TimestampMessage added = shift(1, timestamp(1000000, 0), units[i], 3).getConstant().getTimestampValue();
            assertEquals(units[i], 1000000L * 1000000000L + 3 * nanos[i], added.getSeconds() * 1000000000L + added.getNanos());
            TimestampMessage subtracted = shift(2, timestamp(1000000, 0), units[i], 3).getConstant().getTimestampValue();
            assertEquals(units[i], 1000000L * 1000000000L - 3 * nanos[i], subtracted.getSeconds() * 1000000000L + subtracted.getNanos());
        }
    }

    @Test
    public void outOfRangeBadUnitsAndWrongTypesGiveTheErrorResult() {
        assertSame(ErrorResult.ERROR, shift(1, timestamp(TimeUtils.MAX_SECONDS, 0), "second", 1));
        assertSame(ErrorResult.ERROR, shift(2, timestamp(TimeUtils.MIN_SECONDS, 0), "day", 1));
        assertSame(ErrorResult.ERROR, shift(1, timestamp(0, 0), "week", 1));
        assertSame(ErrorResult.ERROR, shift(1, Constants.ofString("now"), "day", 1));
        assertSame(ValueResult.EMPTY, shift(1, new Constant(), "day", 1));
    }

    @Test
    public void conditionalPicksABranchByTheBooleanAndTreatsNullAsFalse() {
        Function1 yes = constant(Constants.ofString("yes"));
        Function1 no = constant(Constants.ofString("no"));
        Constant isTrue = new Constant();
        isTrue.set(Constant.BOOLEAN_VALUE, true);
        ProfileResult input = new ProfileResult();
        assertEquals("yes", ((ValueResult) new TimestampArithmetic(constant(isTrue), yes, no, 0).invoke(input)).getConstant().getStringValue());
        assertEquals("no", ((ValueResult) new TimestampArithmetic(constant(new Constant()), yes, no, 0).invoke(input)).getConstant().getStringValue());
        assertSame(ErrorResult.ERROR, new TimestampArithmetic(constant(ConstantFactory.of(1)), yes, no, 0).invoke(input));
    }
}
