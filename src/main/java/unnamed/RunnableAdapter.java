package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a Kotlin function as a Runnable (kind 20: an animation's end action). */
public final class RunnableAdapter implements Runnable {
    private final Function0 function;
    private final int kind;

    public RunnableAdapter(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
