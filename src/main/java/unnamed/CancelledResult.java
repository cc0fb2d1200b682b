package unnamed;

/** The pick was cancelled. */
public final class CancelledResult extends PickResult {
   public static final CancelledResult INSTANCE = new CancelledResult();
}
