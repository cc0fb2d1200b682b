/*
 * Acts as an OverridabilityCondition with priority 1 that compares a super and a sub callable and
 * returns 2 or 3. Extra checks apply only to a non-excluded sub function whose name is in the
 * primary or secondary SpecialNames set, and they may return 2 early. Every other pair, and any
 * pair that passes those checks, is settled by MemberMatch.matches: 2 on a match and 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class OverrideChecker implements OverridabilityCondition {

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int checkOverridability(CallableElement superDescriptor, CallableElement subDescriptor, ResolutionResult context) {
        // Both descriptors must be non-null; getClass() throws NullPointerException otherwise.
        superDescriptor.getClass();
        subDescriptor.getClass();
        // Breaking out of check jumps straight to the final MemberMatch test.
        check: {
            if ((superDescriptor instanceof MemberElement) && (subDescriptor instanceof FunctionElement) && !ElementFlags.isExcluded(subDescriptor)) {
                int marker = BuiltinLookup.marker;
                FunctionElement subFunction = (FunctionElement) subDescriptor;
                NamedMember named = (NamedMember) subFunction;
                Identifier name = named.getName();
                name.getClass();
                // A name found in neither primaryNames nor secondaryNames breaks out of check.
                if (!SpecialNames.primaryNames.contains(name)) {
                    ArrayList nameList = SpecialNames.nameList;
                    Identifier name1 = named.getName();
                    name1.getClass();
                    if (!SpecialNames.secondaryNames.contains(name1)) {
                        break check;
                    }
                }
                // This is null when the super descriptor has no overridden member, and the null
                // case is handled in both tests below.
                MemberElement overridden = MemberLookup.findOverridden((MemberElement) superDescriptor);

                boolean superIsFunction = superDescriptor instanceof FunctionElement;
                FunctionElement superFunction = null;
                if (superIsFunction) {
                    superFunction = (FunctionElement) superDescriptor;
                }
                // Returns 2 when the super is not a function or differs from the sub in isSpecial,
                // unless an overridden member exists and the sub is special. For example, a
                // special sub against a non-function super with an overridden member passes on.
                if ((superFunction == null || subFunction.isSpecial() != superFunction.isSpecial())
                        && (overridden == null || !subFunction.isSpecial())) {
                    return 2;
                }
                // Applies only in a class context, to a sub without a receiver, when the
                // overridden member is not among the context's members.
                if (context instanceof ClassContext && subFunction.getReceiver() == null && overridden != null
                        && !MemberLookup.containsMember(context, overridden)) {
                    // To continue, the overridden member must be a function with a known original
                    // and the super must also be a function.
                    if (!(overridden instanceof FunctionElement) || !superIsFunction
                            || BuiltinLookup.findOriginal((FunctionElement) overridden) == null) {
                        return 2;
                    }
                    String subSignature = TypeTools.describe(subFunction, 2);
                    FunctionElement superOriginal = ((FunctionElement) superDescriptor).getOriginal();
                    superOriginal.getClass();
                    // The sub and the super's original must give equal descriptions under the same
                    // describe argument; any difference returns 2.
                    if (!subSignature.equals(TypeTools.describe(superOriginal, 2))) {
                        return 2;
                    }
                }
            }
        }
        return MemberMatch.matches(superDescriptor, subDescriptor) ? 2 : 3;
    }
}
