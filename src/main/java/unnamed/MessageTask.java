package unnamed;

/** Tells an in-app listener the id of the message shown (kind 21). */
public final class MessageTask implements Runnable {
    private final int kind;
    private final InAppListener listener;
    private final String messageId;

    public MessageTask(int kind, InAppListener listener, String messageId) {
        this.kind = kind;
        this.listener = listener;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        listener.onInAppShown(messageId);
    }
}
