package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Converter of a one-parameter type, built from its element converter: each element of a list, or a
 * single value. variant is the factory that built it.
 */
public final class Wrapper implements Function1 {
   public final int variant;
   public final Function1 element;

   public Wrapper(int variant, Function1 element) {
      this.variant = variant;
      this.element = element;
   }

   @Override
   public Object invoke(Object value) {
      if (!(value instanceof List)) {
         return element.invoke(value);
      }
      List<Object> result = new ArrayList<>();
      for (Object item : (List<?>) value) {
         result.add(element.invoke(item));
      }
      return result;
   }
}
