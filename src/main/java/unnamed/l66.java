package unnamed;

/** The controller's delegate: a the listener told about session command changes (with b), g() told about command changes (R8 name l66). */
public class l66 {
    public interface Listener {
        void g(Object controller, boolean fromSession);
    }

    public Listener a;
    public Object b;
    public int commandsChanged;

    public void g() {
        commandsChanged++;
    }
}
