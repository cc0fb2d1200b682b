/*
 * Routes a single invoke call to one of many small behaviours, chosen by the caseIndex fixed at
 * construction. Most cases take a list of functions, check its size, and wrap the functions into a
 * FunctionCall, ListMapper, Wrapper or TimestampArithmetic that carries a fixed integer tag. The
 * other cases take an Object array or a ValueHolder and then convert a value, set a static flag on
 * FlagHolder2, register a class name on an ActionBuilder, or just return. Since caseIndex is
 * final, one instance always takes the same branch. A wrong input type surfaces as a
 * ClassCastException from the cast in the chosen branch.
 */
package unnamed;

import expo.modules.screenorientation.enums.OrientationLock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatch implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;

    public FunctionDispatch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each list-taking case reads elements only after its size check, so the get calls never run
     * past the end. The numbers passed to the result constructors are fixed per case and are not
     * computed from the input.
     */
    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            // Expects exactly two functions and pairs them in order as a FunctionCall tagged 16; a
            // list of three reaches Preconditions2.fail with the message showing 3.
            case 0: {
                List<kotlin.jvm.functions.Function1> values = (List<kotlin.jvm.functions.Function1>) input;
                // getClass serves as the null check, so a null list throws NullPointerException
                // before its size is read.
                values.getClass();

                int actualSize = values.size();
                if (actualSize != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            actualSize
                    );
                    // If fail returns, throw null raises a NullPointerException, so the get calls
                    // below are never reached with a list of the wrong size.
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = values.get(0);
                kotlin.jvm.functions.Function1 p2 = values.get(1);
                // Element 0 becomes the first constructor argument and element 1 the second, so
                // swapping the list order swaps the roles.
                return new FunctionCall(p1, p2, 16);
            }

            // Cases 1 and 2 only cast the input to ValueHolder and return it unchanged, so a null
            // input comes back as null.
            case 1:
                return (ValueHolder) input;

            case 2:
                return (ValueHolder) input;

            // Registers the class name java/util/Spliterator, built by concatenation, on the
            // builder together with two EmptyValue.QUALIFIERS entries.
            case 3: {
                ((ActionBuilder) input).getClass();

                String className = "java/util/".concat("Spliterator");
                ((ActionBuilder) input).setStateWithArgs(className, new TypeQualifiers[]{EmptyValue.QUALIFIERS, EmptyValue.QUALIFIERS});
                // The builder call is the only effect; Unit.INSTANCE is returned as the result.
                return kotlin.Unit.INSTANCE;
            }

            // Reads the first array element as a Number and discards the double. A non-Number
            // fails with ClassCastException and an empty array with
            // ArrayIndexOutOfBoundsException; otherwise the result is null.
            case 4: {
                Object[] args = (Object[]) input;
                args.getClass();
                ((Number) args[0]).doubleValue();

                return null;
            }

            // Cases 5 and 6 only reject a null array; case 5 returns Unit and case 6 returns null.
            case 5: {
                Object[] args3 = (Object[]) input;
                args3.getClass();
                return Unit.INSTANCE;
            }

            case 6: {
                Object[] args4 = (Object[]) input;
                args4.getClass();
                return null;
            }

            // Converts the first element to an int, so a Double 2.7 becomes 2, and maps it through
            // OrientationMapper.fromValue; the getClass call on OrientationLock.Companion only
            // null-checks that static field.
            case 7: {
                Object[] args5 = (Object[]) input;
                args5.getClass();
                int intValue = ((Number) args5[0]).intValue();
                OrientationLock.Companion.getClass();
                return OrientationMapper.fromValue(intValue);
            }

            // Cases 8 to 10 write static fields on FlagHolder2 that every instance shares: case 8
            // sets secondaryFlag to true, while cases 9 and 10 both clear primaryFlag.
            case 8:
                ((Object[]) input).getClass();
                FlagHolder2.secondaryFlag = true;
                return Unit.INSTANCE;

            case 9:
                ((Object[]) input).getClass();
                FlagHolder2.primaryFlag = false;
                return Unit.INSTANCE;

            case 10:
                ((Object[]) input).getClass();
                FlagHolder2.primaryFlag = false;
                return Unit.INSTANCE;

            // Cases 11 to 15 repeat the two-function check of case 0 and differ only in the
            // FunctionCall tag, which is caseIndex plus 6; for example, case 14 yields tag 20.
            case 11: {
                List<Function1> functions1 = (List<Function1>) input;
                functions1.getClass();
                if (functions1.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions1.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions1.get(0);
                kotlin.jvm.functions.Function1 p2 = functions1.get(1);

                return new FunctionCall(p1, p2, 17);
            }

            case 12: {
                List<Function1> functions2 = (List<Function1>) input;
                functions2.getClass();
                if (functions2.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions2.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions2.get(0);
                kotlin.jvm.functions.Function1 p2 = functions2.get(1);

                return new FunctionCall(p1, p2, 18);
            }

            case 13: {
                List<Function1> functions3 = (List<Function1>) input;
                functions3.getClass();
                if (functions3.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions3.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions3.get(0);
                kotlin.jvm.functions.Function1 p2 = functions3.get(1);

                return new FunctionCall(p1, p2, 19);
            }

            case 14: {
                List<Function1> functions4 = (List<Function1>) input;
                functions4.getClass();
                if (functions4.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions4.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions4.get(0);
                kotlin.jvm.functions.Function1 p2 = functions4.get(1);

                return new FunctionCall(p1, p2, 20);
            }

            case 15: {
                List<Function1> functions5 = (List<Function1>) input;
                functions5.getClass();
                if (functions5.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions5.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions5.get(0);
                kotlin.jvm.functions.Function1 p2 = functions5.get(1);

                return new FunctionCall(p1, p2, 21);
            }

            // Cases 16 to 18 pass the whole two-element list, not its elements, to ListMapper with
            // tag caseIndex minus 10, so case 17 gives tag 7.
            case 16: {
                List<Function1> functions6 = (List<Function1>) input;
                functions6.getClass();
                if (functions6.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions6.size()
                    );
                    throw null;
                }

                return new ListMapper(functions6, 6);
            }

            case 17: {
                List<Function1> functions7 = (List<Function1>) input;
                functions7.getClass();
                if (functions7.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions7.size()
                    );
                    throw null;
                }

                return new ListMapper(functions7, 7);
            }

            case 18: {
                List<Function1> functions8 = (List<Function1>) input;
                functions8.getClass();
                if (functions8.size() != 2) {
                    Preconditions2.fail(
                            "Function should have exactly 2 params, but %d were given.",
                            functions8.size()
                    );
                    throw null;
                }

                return new ListMapper(functions8, 8);
            }

            // Cases 19 to 24 expect one function and wrap it with tag caseIndex minus 7, so case
            // 19 gives 12 and case 24 gives 17; case 28 and the default branch continue the
            // sequence with 18 and 19.
            case 19: {
                List<Function1> functions9 = (List<Function1>) input;
                functions9.getClass();
                if (functions9.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions9.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 element = functions9.get(0);
                // The Wrapper constructor takes the tag first and the function second, the reverse
                // of the argument order in FunctionCall.
                return new Wrapper(12, element);
            }

            case 20: {
                List<Function1> functions10 = (List<Function1>) input;
                functions10.getClass();
                if (functions10.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions10.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions10.get(0);
                return new Wrapper(13, p1);
            }

            case 21: {
                List<Function1> functions11 = (List<Function1>) input;
                functions11.getClass();
                if (functions11.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions11.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions11.get(0);
                return new Wrapper(14, p1);
            }

            case 22: {
                List<Function1> functions12 = (List<Function1>) input;
                functions12.getClass();
                if (functions12.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions12.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions12.get(0);
                return new Wrapper(15, p1);
            }

            case 23: {
                List<Function1> functions13 = (List<Function1>) input;
                functions13.getClass();
                if (functions13.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions13.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions13.get(0);
                return new Wrapper(16, p1);
            }

            case 24: {
                List<Function1> functions14 = (List<Function1>) input;
                functions14.getClass();
                if (functions14.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions14.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions14.get(0);
                return new Wrapper(17, p1);
            }

            // Unlike its neighbours, case 25 has no size check, so a list of any length, including
            // an empty one, goes to ListMapper with tag 9.
            case 25: {
                List<Function1> functions15 = (List<Function1>) input;
                functions15.getClass();
                return new ListMapper(functions15, 9);
            }

            // Cases 26 and 27 take exactly three functions in list order and build a
            // TimestampArithmetic tagged 1 or 2 respectively.
            case 26: {
                List<Function1> functions16 = (List<Function1>) input;
                functions16.getClass();
                if (functions16.size() != 3) {
                    Preconditions2.fail(
                            "Function should have exactly 3 params, but %d were given.",
                            functions16.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions16.get(0);
                kotlin.jvm.functions.Function1 p2 = functions16.get(1);
                kotlin.jvm.functions.Function1 p3 = functions16.get(2);

                return new TimestampArithmetic(p1, p2, p3, 1);
            }

            case 27: {
                List<Function1> functions17 = (List<Function1>) input;
                functions17.getClass();
                if (functions17.size() != 3) {
                    Preconditions2.fail(
                            "Function should have exactly 3 params, but %d were given.",
                            functions17.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions17.get(0);
                kotlin.jvm.functions.Function1 p2 = functions17.get(1);
                kotlin.jvm.functions.Function1 p3 = functions17.get(2);

                return new TimestampArithmetic(p1, p2, p3, 2);
            }

            // Case 28 wraps its single function with tag 18.
            case 28: {
                List<Function1> functions18 = (List<Function1>) input;
                functions18.getClass();
                if (functions18.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions18.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions18.get(0);
                return new Wrapper(18, p1);
            }

            // Reached for any caseIndex outside 0 to 28, for example 29 or -1, and wraps a single
            // function with tag 19.
            default: {
                List<Function1> functions19 = (List<Function1>) input;
                functions19.getClass();
                if (functions19.size() != 1) {
                    Preconditions2.fail(
                            "Function should have exactly 1 params, but %d were given.",
                            functions19.size()
                    );
                    throw null;
                }

                kotlin.jvm.functions.Function1 p1 = functions19.get(0);
                return new Wrapper(19, p1);
            }
        }
    }
}
