package unnamed;

public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static void invalidValue() {
        throw new IllegalArgumentException("Can't set an enum field to UNRECOGNIZED.");
    }
}
