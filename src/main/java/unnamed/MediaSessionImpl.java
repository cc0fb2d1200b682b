package unnamed;

import android.os.Bundle;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import com.google.common.util.concurrent.Futures;
import java.util.ArrayList;
import java.util.List;

/** Media3 session implementation: whether it is released, custom commands and controller notices. */
public class MediaSessionImpl {
    public boolean released;
    public final List<Object[]> customCommands = new ArrayList<>();
    public final List<ConnectedController> notified = new ArrayList<>();

    public boolean j() {
        return released;
    }

    public Object n(ConnectedController controller, SessionCommand command, Bundle args) {
        customCommands.add(new Object[]{controller, command, args});
        return Futures.immediateFuture(new SessionResult(0));
    }

    public void g(ConnectedController controller, boolean fromPlayer) {
        notified.add(controller);
    }
}
