package unnamed;

/**
 * Branch of the timestamp functions for each Value case ordinal: 1 null, 3 timestamp, 4 string,
 * 5 integer, 0 any other case.
 */
public final class UnaryProcess {
    public static final int[] caseMap = new int[Constant.CASES];

    static {
        caseMap[CaseIndex.ordinalOf(Constant.NULL_VALUE)] = 1;
        caseMap[CaseIndex.ordinalOf(Constant.TIMESTAMP_VALUE)] = 3;
        caseMap[CaseIndex.ordinalOf(Constant.STRING_VALUE)] = 4;
        caseMap[CaseIndex.ordinalOf(Constant.INTEGER_VALUE)] = 5;
    }

    private UnaryProcess() {
    }
}
