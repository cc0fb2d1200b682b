package unnamed;

/**
 * A client's messenger (an android.os.Messenger).
 */
public final class MessengerHolder {
    public final Object messenger;

    public MessengerHolder(Object messenger) {
        this.messenger = messenger;
    }
}
