package unnamed;

/** A profile key or value that was refused, so there is nothing to send. */
public final class ProfileNoValue {
    public static final ProfileNoValue INSTANCE = new ProfileNoValue();

    private ProfileNoValue() {
    }
}
