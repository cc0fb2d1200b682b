/*
 * Tells whether an integer is a defined number in one of five enum families; the code given at
 * construction picks the family. isKnownValue maps the number to a constant of that family and
 * reports whether one was found.
 */
package unnamed;

public final class EnumKind {
    public static final EnumKind ZERO = new EnumKind(0);
    public static final EnumKind ONE = new EnumKind(1);
    public static final EnumKind TWO = new EnumKind(2);
    public static final EnumKind THREE = new EnumKind(3);
    public static final EnumKind FOUR = new EnumKind(4);

    /**
     * Selects the family: 0 process states, 1 request kinds, 2 client error reasons, 3 verbosity
     * levels, and any other value event sources.
     */
    public final int code;

    public EnumKind(int code) {
        this.code = code;
    }

    /**
     * For codes 0, 2, 3 and the default, the accepted numbers are written out here: 0 to 3 for
     * process states and 0 or 1 for the others. For example, TWO.isKnownValue(1) is true and
     * TWO.isKnownValue(2) is false. Code 1 defers to RequestKind.forNumber.
     */
    public final boolean isKnownValue(int value) {
        int i = this.code;
        Enum e = null;
        boolean z = false;
        switch (i) {
            case 0:
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value == 3) {
                                e = ProcessStateKind.FOREGROUND_BACKGROUND;
                            }
                        } else {
                            e = ProcessStateKind.BACKGROUND;
                        }
                    } else {
                        e = ProcessStateKind.FOREGROUND;
                    }
                } else {
                    e = ProcessStateKind.APPLICATION_PROCESS_STATE_UNKNOWN;
                }
                return e != null ? true : z;
            case 1:
                return RequestKind.forNumber(value) != null ? true : z;
            case 2:
                if (value != 0) {
                    if (value == 1) {
                        e = ClientErrorReason.GENERIC_CLIENT_ERROR;
                    }
                } else {
                    e = ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
                }
                return e != null ? true : z;
            case 3:
                if (value != 0) {
                    if (value == 1) {
                        e = VerbosityKind.GAUGES_AND_SYSTEM_EVENTS;
                    }
                } else {
                    e = VerbosityKind.SESSION_VERBOSITY_NONE;
                }
                return e != null ? true : z;
            // Code 4 and any code outside 0 to 3 land here, so new EnumKind(9) behaves like FOUR.
            default:
                if (value != 0) {
                    if (value == 1) {
                        e = EventSourceKind.FL_LEGACY_V1;
                    }
                } else {
                    e = EventSourceKind.SOURCE_UNKNOWN;
                }
                return e != null ? true : z;
        }
    }
}
