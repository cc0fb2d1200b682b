package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged lambdas of the Firestore pipeline expressions, picked by kind. */
public final class ExpressionLambda implements Function1 {
    public final Object owner;
    public final int kind;

    public ExpressionLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // Kind 13, the only one: a constant expression's function gives its constant for any input.
        return new ConstantResult(((ConstantExpression) this.owner).constant);
    }
}
