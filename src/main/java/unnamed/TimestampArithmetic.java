/*
 * Evaluates one of three expression operations over a ProfileResult, selected by the operation
 * number given at construction. Operation 0 picks between two branch functions using a condition
 * function's value, 1 adds an amount of a named time unit to a timestamp, and any other number
 * subtracts it. The three Function1 fields are the operands; each is invoked with the same
 * ProfileResult and cast to ValueResult. A failed operand, an unexpected value kind, an invalid
 * resulting timestamp or an exception while evaluating gives ErrorResult.ERROR. A missing
 * timestamp or amount gives ValueResult.EMPTY.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.temporal.TemporalUnit;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimestampArithmetic implements Function1 {
    public final int operation;
    /**
     * For operation 0 the fields are the condition, the true branch and the false branch. For
     * every other operation they are the timestamp, the unit name and the amount.
     */
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;

    /**
     * The operation number is stored without a range check, so every value other than 0 and 1
     * selects subtraction.
     */
    public TimestampArithmetic(Function1 first, Function1 second, Function1 third, int operation) {
        this.operation = operation;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on the stored operation. An argument that is not a ProfileResult fails its cast
     * outside the try blocks and throws ClassCastException to the caller.
     */
    @Override
    public final Object invoke(Object obj) {
        int operation = this.operation;
        Number number = null;
        Function1 third = this.third;
        Function1 second = this.second;
        Function1 first = this.first;
        // Case 0 uses this for the condition's value kind, and the arithmetic cases use it for the
        // amount's kind. It stays 0 when the constant is null, and 0 maps to -1 below.
        int valueCase = 0;
        switch (operation) {
            case 0: {
                // Chooses the second or the third function from the value of the first one
                ProfileResult profileResult = (ProfileResult) obj;
                // Forces a NullPointerException for a null argument. This runs before the try
                // block, so the exception reaches the caller instead of becoming ERROR.
                profileResult.getClass();
                ValueResult result;
                try {
                    // A cast failure or exception from the condition function is caught below and
                    // becomes ERROR.
                    ValueResult valueResult = (ValueResult) first.invoke(profileResult);
                    if (valueResult.isFailure()) {
                        result = ErrorResult.ERROR;
                    } else {
                        Constant constant = valueResult.getConstant();
                        if (constant != null) {
                            valueCase = constant.getValueCase();
                        }
                        // Value case 0 (nothing set, or no constant) becomes -1 without using the
                        // table. Other cases go through CaseIndex.ordinalOf into
                        // ConditionCases.caseMap.
                        int mappedCase = valueCase == 0 ? -1 : ConditionCases.caseMap[CaseIndex.ordinalOf(valueCase)];
                        // An absent condition or kind 1 is treated like false and evaluates the
                        // third function.
                        if (mappedCase == -1 || mappedCase == 1) {
                            result = (ValueResult) third.invoke(profileResult);
                        } else if (mappedCase != 2) {
                            result = ErrorResult.ERROR;
                        } else {
                            // Kind 2 reads the boolean. Only the chosen branch function is
                            // invoked, so the other branch's work never runs.
                            result = constant.getBooleanValue()
                                    ? (ValueResult) second.invoke(profileResult)
                                    : (ValueResult) third.invoke(profileResult);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the condition or from either branch become ERROR instead of
                    // escaping.
                    result = ErrorResult.ERROR;
                }
                return result;
            }
            case 1: {
                // Adds an amount of the given time unit to a timestamp
                ProfileResult profileResult = (ProfileResult) obj;
                // Same null check as case 0, also outside the try block.
                profileResult.getClass();
                ValueResult result;
                try {
                    // Operands are checked in the order timestamp, unit, amount. The first failure
                    // returns ERROR, and the later functions are not evaluated.
                    if (((ValueResult) first.invoke(profileResult)).isFailure()) {
                        result = ErrorResult.ERROR;
                    } else {
                        Constant timestampConstant = ((ValueResult) first.invoke(profileResult)).getConstant();
                        if (((ValueResult) second.invoke(profileResult)).isFailure()) {
                            result = ErrorResult.ERROR;
                        } else {
                            Constant unitConstant = ((ValueResult) second.invoke(profileResult)).getConstant();
                            if (((ValueResult) third.invoke(profileResult)).isFailure()) {
                                result = ErrorResult.ERROR;
                            } else {
                                Constant amountConstant = ((ValueResult) third.invoke(profileResult)).getConstant();
                                int timestampCase = timestampConstant != null ? timestampConstant.getValueCase() : 0;
                                // The timestamp kind comes from UnaryProcess.caseMap; a null
                                // constant or value case 0 gives -1.
                                int mappedTimestampCase = timestampCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(timestampCase)];
                                TimestampMessage timestampValue;
                                // Kinds -1 and 1 leave the timestamp null, which ends in EMPTY,
                                // but only after the unit and amount pass their own checks. Kind 3
                                // supplies the timestamp, and any other kind returns ERROR at
                                // once.
                                if (mappedTimestampCase != -1 && mappedTimestampCase != 1) {
                                    if (mappedTimestampCase != 3) {
                                        return ErrorResult.ERROR;
                                    }
                                    timestampValue = timestampConstant.getTimestampValue();
                                } else {
                                    timestampValue = null;
                                }
                                int unitCase = unitConstant != null ? unitConstant.getValueCase() : 0;
                                // The unit must be of kind 4, whose string value names the unit.
                                // Anything else, including a missing unit, gives ERROR even when
                                // the timestamp is absent.
                                if ((unitCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(unitCase)]) == 4) {
                                    String stringValue = unitConstant.getStringValue();
                                    if (amountConstant != null) {
                                        valueCase = amountConstant.getValueCase();
                                    }
                                    int mappedAmountCase = valueCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(valueCase)];
                                    // The amount follows the timestamp's pattern: kinds -1 and 1
                                    // leave it null, kind 5 reads the number, and any other kind
                                    // returns ERROR.
                                    if (mappedAmountCase != -1 && mappedAmountCase != 1) {
                                        if (mappedAmountCase != 5) {
                                            return ErrorResult.ERROR;
                                        }
                                        number = amountConstant.getNumberValue();
                                    }
                                    // If either the timestamp or the amount is null, the result is
                                    // EMPTY rather than ERROR.
                                    if (timestampValue != null && number != null) {
                                        // longValue can drop a fractional part; for example, a
                                        // Double amount of 1.9 becomes 1.
                                        long longValue = number.longValue();
                                        // API 26 and newer use java.time. Older devices use the
                                        // string table below, which accepts exactly six unit
                                        // names.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            // The unit object comes from TimeUtils.toTemporalUnit.
                                            // A null or unsupported unit, or a result outside
                                            // Instant's range, makes this throw, and the catch
                                            // turns that into ERROR.
                                            Instant plus = Instant.ofEpochSecond(timestampValue.getSeconds(), timestampValue.getNanos())
                                                    .plus(longValue, (TemporalUnit) TimeUtils.toTemporalUnit(stringValue));
                                            long epochSecond = plus.getEpochSecond();
                                            // A representable Instant must still pass
                                            // TimeUtils.isValidTimestamp, which takes nanos first
                                            // and seconds second.
                                            if (!TimeUtils.isValidTimestamp(plus.getNano(), epochSecond)) {
                                                result = ErrorResult.ERROR;
                                            } else {
                                                ConstantResult defaultResult = ValueResult.DEFAULT_RESULT;
                                                // fromInstant also takes nanos before seconds.
                                                result = ResultFactory.fromInstant(plus.getNano(), plus.getEpochSecond());
                                            }
                                        } else {
                                            TimestampMessage shifted;
                                            // A null unit string throws here and ends as ERROR.
                                            // Names are matched exactly, including case.
                                            switch (stringValue) {
                                                case "minute":
                                                    // Minutes, hours and days become seconds through
                                                    // multiplyExact. A product that overflows a long
                                                    // throws ArithmeticException and gives ERROR instead
                                                    // of wrapping.
                                                    shifted = TimeUtils.addSeconds(timestampValue, Math.multiplyExact(longValue, 60L));
                                                    break;
                                                case "second":
                                                    shifted = TimeUtils.addSeconds(timestampValue, longValue);
                                                    break;
                                                case "microsecond":
                                                    // Microseconds split into whole seconds and a
                                                    // nanosecond remainder: 2,500,000 gives 2 s plus
                                                    // 500,000,000 ns. The remainder keeps the amount's
                                                    // sign, so -1,500,000 gives -1 s and -500,000,000
                                                    // ns.
                                                    shifted = TimeUtils.addSecondsAndNanos(timestampValue, longValue / 1000000L,
                                                            longValue % 1000000L * 1000L);
                                                    break;
                                                case "day":
                                                    shifted = TimeUtils.addSeconds(timestampValue, Math.multiplyExact(longValue, 86400L));
                                                    break;
                                                case "hour":
                                                    shifted = TimeUtils.addSeconds(timestampValue, Math.multiplyExact(longValue, 3600L));
                                                    break;
                                                case "millisecond":
                                                    // Milliseconds split the same way: 1,500 gives 1 s
                                                    // plus 500,000,000 ns.
                                                    shifted = TimeUtils.addSecondsAndNanos(timestampValue, longValue / 1000L,
                                                            longValue % 1000L * 1000000L);
                                                    break;
                                                // Any name not listed, including a different letter
                                                // case, gives ERROR on this path.
                                                default:
                                                    return ErrorResult.ERROR;
                                            }
                                            long seconds = shifted.getSeconds();
                                            // The shifted value passes the same validity test as
                                            // the java.time path, again with nanos first.
                                            if (!TimeUtils.isValidTimestamp(shifted.getNanos(), seconds)) {
                                                result = ErrorResult.ERROR;
                                            } else {
                                                ConstantResult defaultResult = ValueResult.DEFAULT_RESULT;
                                                Unit unit = Unit.INSTANCE;
                                                // The result Constant is built through a fresh
                                                // builder. copyOnWrite is called before the static
                                                // setter writes into builder.instance, and build
                                                // then gives the message that is wrapped in a
                                                // ConstantResult. Keep that order.
                                                MessageBuilder builder = Constant.newBuilder();
                                                builder.copyOnWrite();
                                                Constant.setTimestampValue((Constant) builder.instance, shifted);
                                                Constant built = (Constant) builder.build();
                                                result = new ConstantResult(built);
                                            }
                                        }
                                    } else {
                                        // Reached when the timestamp or the amount was absent.
                                        result = ValueResult.EMPTY;
                                    }
                                } else {
                                    result = ErrorResult.ERROR;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Overflow, unsupported units and operand exceptions all end here as ERROR.
                    result = ErrorResult.ERROR;
                }
                return result;
            }
            // Every operation number other than 0 and 1 lands here. The steps match addition, with
            // minus and the subtract helpers in place of plus and the add helpers, including the
            // same operand order, kind checks and EMPTY rules.
            default: {
                // Subtracts an amount of the given time unit from a timestamp
                ProfileResult profileResult = (ProfileResult) obj;
                profileResult.getClass();
                ValueResult result;
                try {
                    // Each failed operand returns ERROR before the later operands are evaluated.
                    if (((ValueResult) first.invoke(profileResult)).isFailure()) {
                        result = ErrorResult.ERROR;
                    } else {
                        Constant timestampConstant = ((ValueResult) first.invoke(profileResult)).getConstant();
                        if (((ValueResult) second.invoke(profileResult)).isFailure()) {
                            result = ErrorResult.ERROR;
                        } else {
                            Constant unitConstant = ((ValueResult) second.invoke(profileResult)).getConstant();
                            if (((ValueResult) third.invoke(profileResult)).isFailure()) {
                                result = ErrorResult.ERROR;
                            } else {
                                Constant amountConstant = ((ValueResult) third.invoke(profileResult)).getConstant();
                                int timestampCase = timestampConstant != null ? timestampConstant.getValueCase() : 0;
                                int mappedTimestampCase = timestampCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(timestampCase)];
                                TimestampMessage timestampValue;
                                if (mappedTimestampCase != -1 && mappedTimestampCase != 1) {
                                    if (mappedTimestampCase != 3) {
                                        // A timestamp of any kind other than -1, 1 or 3 is ERROR.
                                        return ErrorResult.ERROR;
                                    }
                                    timestampValue = timestampConstant.getTimestampValue();
                                } else {
                                    timestampValue = null;
                                }
                                int unitCase = unitConstant != null ? unitConstant.getValueCase() : 0;
                                // The unit must be of kind 4; anything else is ERROR.
                                if ((unitCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(unitCase)]) == 4) {
                                    String stringValue = unitConstant.getStringValue();
                                    if (amountConstant != null) {
                                        valueCase = amountConstant.getValueCase();
                                    }
                                    int mappedAmountCase = valueCase == 0 ? -1 : UnaryProcess.caseMap[CaseIndex.ordinalOf(valueCase)];
                                    if (mappedAmountCase != -1 && mappedAmountCase != 1) {
                                        if (mappedAmountCase != 5) {
                                            return ErrorResult.ERROR;
                                        }
                                        number = amountConstant.getNumberValue();
                                    }
                                    // As in addition, a null timestamp or amount skips the shift
                                    // and gives EMPTY.
                                    if (timestampValue != null && number != null) {
                                        long longValue = number.longValue();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            // Subtracting a negative amount moves the timestamp
                                            // forward. Failures from toTemporalUnit's result or
                                            // from Instant.minus are caught and become ERROR.
                                            Instant minus = Instant.ofEpochSecond(timestampValue.getSeconds(), timestampValue.getNanos())
                                                    .minus(longValue, (TemporalUnit) TimeUtils.toTemporalUnit(stringValue));
                                            long epochSecond = minus.getEpochSecond();
                                            if (!TimeUtils.isValidTimestamp(minus.getNano(), epochSecond)) {
                                                result = ErrorResult.ERROR;
                                            } else {
                                                ConstantResult defaultResult = ValueResult.DEFAULT_RESULT;
                                                result = ResultFactory.fromInstant(minus.getNano(), minus.getEpochSecond());
                                            }
                                        } else {
                                            TimestampMessage shifted;
                                            switch (stringValue) {
                                                case "minute":
                                                    // Scaled with multiplyExact as in addition, so
                                                    // overflowing products become ERROR.
                                                    shifted = TimeUtils.subtractSeconds(timestampValue, Math.multiplyExact(longValue, 60L));
                                                    break;
                                                case "second":
                                                    shifted = TimeUtils.subtractSeconds(timestampValue, longValue);
                                                    break;
                                                case "microsecond":
                                                    // Same split as addition: 2,500,000 µs subtracts 2 s
                                                    // and 500,000,000 ns.
                                                    shifted = TimeUtils.subtractSecondsAndNanos(timestampValue, longValue / 1000000L,
                                                            longValue % 1000000L * 1000L);
                                                    break;
                                                case "day":
                                                    shifted = TimeUtils.subtractSeconds(timestampValue, Math.multiplyExact(longValue, 86400L));
                                                    break;
                                                case "hour":
                                                    shifted = TimeUtils.subtractSeconds(timestampValue, Math.multiplyExact(longValue, 3600L));
                                                    break;
                                                case "millisecond":
                                                    // 1,500 ms subtracts 1 s and 500,000,000 ns.
                                                    shifted = TimeUtils.subtractSecondsAndNanos(timestampValue, longValue / 1000L,
                                                            longValue % 1000L * 1000000L);
                                                    break;
                                                default:
                                                    // Unknown unit names give ERROR here as well.
                                                    return ErrorResult.ERROR;
                                            }
                                            long seconds = shifted.getSeconds();
                                            // Validity is checked with nanos first, as on the
                                            // other paths.
                                            if (!TimeUtils.isValidTimestamp(shifted.getNanos(), seconds)) {
                                                result = ErrorResult.ERROR;
                                            } else {
                                                ConstantResult defaultResult = ValueResult.DEFAULT_RESULT;
                                                Unit unit = Unit.INSTANCE;
                                                // Same builder sequence as addition; copyOnWrite
                                                // must come before the setter.
                                                MessageBuilder builder = Constant.newBuilder();
                                                builder.copyOnWrite();
                                                Constant.setTimestampValue((Constant) builder.instance, shifted);
                                                Constant built = (Constant) builder.build();
                                                result = new ConstantResult(built);
                                            }
                                        }
                                    } else {
                                        result = ValueResult.EMPTY;
                                    }
                                } else {
                                    result = ErrorResult.ERROR;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception during subtraction becomes ERROR.
                    result = ErrorResult.ERROR;
                }
                return result;
            }
        }
    }
}
