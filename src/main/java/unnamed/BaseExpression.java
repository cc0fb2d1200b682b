package unnamed;

/** A declaration with annotations and a name, inside the declaration that findTarget() gives. */
public abstract class BaseExpression implements Target {
    public final Contexts annotations;
    public final Identifier name;

    public BaseExpression(Contexts annotations, Identifier name) {
        this.annotations = annotations;
        this.name = name;
    }

    public abstract Object accept(DescriptorVisitor visitor, Object data);

    public abstract Target findTarget();
}
