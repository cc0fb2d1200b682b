package unnamed;

import android.view.View;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import java.lang.ref.WeakReference;

/** A row of the inbox list: the message bound to it, its unread dot and its (weakly held) fragment. */
public class InboxMessageViewHolder {
    public final View unreadIndicator;
    public final WeakReference fragmentRef;
    public CTInboxMessage boundMessage;

    public InboxMessageViewHolder(View unreadIndicator, InboxListFragment fragment) {
        this.unreadIndicator = unreadIndicator;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** Binds a message; an unread one is marked read after the row was shown for a while (kind 15, then 14). */
    public void bind(CTInboxMessage message, android.os.Handler handler, long delayMs) {
        boundMessage = message;
        unreadIndicator.setVisibility(message.k ? View.GONE : View.VISIBLE);
        if (!message.k) {
            handler.postDelayed(new TaskDispatcher2(15, this, message), delayMs);
        }
    }
}
