package unnamed;

/** Branch of the conditional for each Value case ordinal: 1 null, 2 boolean, 0 any other case. */
public final class ConditionCases {
    public static final int[] caseMap = new int[Constant.CASES];

    static {
        caseMap[CaseIndex.ordinalOf(Constant.NULL_VALUE)] = 1;
        caseMap[CaseIndex.ordinalOf(Constant.BOOLEAN_VALUE)] = 2;
    }

    private ConditionCases() {
    }
}
