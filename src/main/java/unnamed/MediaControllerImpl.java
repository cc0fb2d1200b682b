package unnamed;

import androidx.media3.common.Player;
import androidx.media3.session.SessionCommands;
import java.util.ArrayList;
import java.util.List;

/** Media3 controller implementation: the session and player commands it has, the derived sets and its listener events. */
public class MediaControllerImpl {
    /** The controller's listener events: what was sent, as {event, value}. */
    public static final class Events {
        public final List<Object[]> sent = new ArrayList<>();

        public void f(int event, Object value) {
            sent.add(new Object[]{event, value});
        }
    }

    public final ControllerHost a;
    public final Object c;
    public final Events i = new Events();
    public SessionCommands v;
    public Player.Commands w;
    public Player.Commands x;
    public Player.Commands y;
    public ControllerCommands t;
    public ControllerCommands u;
    public Object s;
    public Object r;
    public Object I;
    public boolean connected = true;
    public ConnectedSessionInfo sessionInfo;
    public SessionExtras sessionExtras;

    public MediaControllerImpl(ControllerHost a, Object c) {
        this.a = a;
        this.c = c;
    }

    public boolean p() {
        return connected;
    }

    public void x(ConnectedSessionInfo info, SessionExtras extras) {
        sessionInfo = info;
        sessionExtras = extras;
    }

    /** The player commands the controller may use: the player's, as given. */
    public static Player.Commands d(Player.Commands playerCommands, Player.Commands allowed) {
        return playerCommands;
    }

    public static ControllerCommands E(Object s, Object r, SessionCommands sessionCommands, Player.Commands playerCommands, Object I) {
        return new ControllerCommands();
    }

    public static ControllerCommands D(ControllerCommands t, Object r, Object I, SessionCommands sessionCommands, Player.Commands playerCommands) {
        return t;
    }
}
