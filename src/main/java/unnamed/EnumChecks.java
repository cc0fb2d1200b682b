package unnamed;

/** Protobuf enum checks: unrecognized throws, as getNumber of an UNRECOGNIZED value does. */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void unrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
