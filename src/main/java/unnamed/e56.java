package unnamed;

import androidx.media3.common.Player;
import androidx.media3.session.SessionCommands;
import java.util.ArrayList;
import java.util.List;

/** Media3 controller implementation (R8 name e56): the session and player commands it has, the derived sets and its listener events. */
public class e56 {
    /** The controller's listener events: what was sent, as {event, value}. */
    public static final class Events {
        public final List<Object[]> sent = new ArrayList<>();

        public void f(int event, Object value) {
            sent.add(new Object[]{event, value});
        }
    }

    public final c46 a;
    public final Object c;
    public final Events i = new Events();
    public SessionCommands v;
    public Player.Commands w;
    public Player.Commands x;
    public Player.Commands y;
    public br8 t;
    public br8 u;
    public Object s;
    public Object r;
    public Object I;
    public boolean connected = true;
    public do7 sessionInfo;
    public bo7 sessionExtras;

    public e56(c46 a, Object c) {
        this.a = a;
        this.c = c;
    }

    public boolean p() {
        return connected;
    }

    public void x(do7 info, bo7 extras) {
        sessionInfo = info;
        sessionExtras = extras;
    }

    /** The player commands the controller may use: the player's, as given. */
    public static Player.Commands d(Player.Commands playerCommands, Player.Commands allowed) {
        return playerCommands;
    }

    public static br8 E(Object s, Object r, SessionCommands sessionCommands, Player.Commands playerCommands, Object I) {
        return new br8();
    }

    public static br8 D(br8 t, Object r, Object I, SessionCommands sessionCommands, Player.Commands playerCommands) {
        return t;
    }
}
