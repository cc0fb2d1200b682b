package unnamed;

/**
 * A Compose change-list operation: its int and object argument counts, and how it applies.
 */
public abstract class BinderBase {
    public final int ints;
    public final int objects;
    public final int kind;

    public BinderBase(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void apply(Arguments args, ExecutionContext executionContext, Stack stack, RememberScope rememberScope, Frame frame);
}
