package unnamed;

import android.os.Handler;
import androidx.media3.common.Format;

/** Hands a player's listener calls to its delegate on the handler's thread (TaskDispatcher2 kinds 23 to 27). */
public final class ListenerRelay {
    public interface Delegate {
        void onCue(Cue cue);

        void onMetadata(Metadata3 metadata);

        void onPacket(Packet packet);

        void onError(ErrorInfo error);

        void onTrackFormat(Format format);
    }

    public final Delegate delegate;
    private final Handler handler;

    public ListenerRelay(Delegate delegate, Handler handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    public void onCue(Cue cue) {
        handler.post(new TaskDispatcher2(23, this, cue));
    }

    public void onMetadata(Metadata3 metadata) {
        handler.post(new TaskDispatcher2(24, this, metadata));
    }

    public void onPacket(Packet packet) {
        handler.post(new TaskDispatcher2(25, this, packet));
    }

    public void onError(ErrorInfo error) {
        handler.post(new TaskDispatcher2(26, this, error));
    }

    public void onTrackFormat(Format format) {
        handler.post(new TaskDispatcher2(27, this, format));
    }
}
