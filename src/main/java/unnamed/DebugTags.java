package unnamed;

/** Holder of the log tag and the shared debug tag set. */
public final class DebugTags {
   public static final String TAG = "DebugTags";
   public static final DebugTagSet instance = new DebugTagSet();
}
