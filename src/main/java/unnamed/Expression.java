package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of the Firestore pipeline's expressions and stages. Stages carry a name and their options
 * (origin); each subclass overrides the members of its kind, the others are not supported.
 */
public abstract class Expression {
    public final String name;
    public final OriginInfo origin;

    public Expression() {
        this(null, null);
    }

    public Expression(String name, OriginInfo origin) {
        this.name = name;
        this.origin = origin;
    }

    public Constant evaluate(Scope scope) {
        throw new UnsupportedOperationException();
    }

    public String getString() {
        throw new UnsupportedOperationException();
    }

    public Function1 toFunction(Options options) {
        throw new UnsupportedOperationException();
    }

    public Plan createPlan(Scope scope) {
        throw new UnsupportedOperationException();
    }

    public String describe() {
        throw new UnsupportedOperationException();
    }

    public Expression withContext(OriginInfo origin) {
        throw new UnsupportedOperationException();
    }
}
