package unnamed;

import kotlin.jvm.functions.Function1;

/** A task whose steps are traced by name: target gets each step's name (TaskDispatcher kind 24 posts "onPostExecuteInner"). */
public class TracedTask {
    public final Function1 target;

    public TracedTask(Function1 target) {
        this.target = target;
    }
}
