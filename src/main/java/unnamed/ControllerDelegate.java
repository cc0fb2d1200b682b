package unnamed;

/** The controller's delegate: a the listener told about session command changes (with b), g() told about command changes. */
public class ControllerDelegate {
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
