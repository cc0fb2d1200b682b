package unnamed;

/** Media3 log (R8 name evc). */
public final class evc {
    private evc() {
    }

    public static void R(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
