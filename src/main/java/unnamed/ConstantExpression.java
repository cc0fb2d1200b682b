/*
 * An Expression node that evaluates to its stored constant in every case and ignores the scope.
 * Equality and hashCode both go through that constant, so two instances holding equal constants
 * are interchangeable as map keys. The display string wraps ConstantFormat's rendering as
 * "cst(...)". toFunction wraps the node in an ExpressionLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantExpression extends Expression {
   public final Constant constant;

   public ConstantExpression(Constant constant) {
      super();
      this.constant = constant;
   }

   @Override
   public final Constant evaluate(Scope scope) {
      return this.constant;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ConstantExpression) ? false : Intrinsics.areEqual(this.constant, ((ConstantExpression)other).constant);
      }
   }

   @Override
   public final String getString() {
      return "cst(" + ConstantFormat.format(this.constant) + ")";
   }

   @Override
   public final int hashCode() {
      return this.constant.hashCode();
   }

   @Override
   public final String toString() {
      return this.getString();
   }

   @Override
   public final Function1 toFunction(Options options) {
      // 13 is the kind code passed to ExpressionLambda with this expression.
      return new ExpressionLambda(this, 13);
   }
}
