package unnamed;

/** What an in-app action opens or calls, by name. */
public class ActionTarget {
    public final String name;

    public ActionTarget(String name) {
        this.name = name;
    }
}
