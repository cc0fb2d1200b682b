package unnamed;

/** Hears which in-app message was shown. */
public interface InAppListener {
    void onInAppShown(String messageId);
}
