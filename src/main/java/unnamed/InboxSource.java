package unnamed;

import java.lang.ref.WeakReference;

/** Where the inbox and display units come from; moduleRef is the React module told about loaded display units. */
public class InboxSource {
    public Object moduleRef;

    public void attach(ReactEventModule module) {
        moduleRef = new WeakReference<>(module);
    }
}
