package unnamed;

import java.util.ArrayList;

/** Sends the app's custom template definitions; listeners hear the server's answer. */
public class TemplateDefineTask {
    public final ArrayList listeners = new ArrayList();
}
