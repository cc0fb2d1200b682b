package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Converter of a tuple: element i of the list goes through converter i. variant is the factory that built it. */
public final class ListMapper implements Function1 {
   public final List<Function1> converters;
   public final int variant;

   public ListMapper(List converters, int variant) {
      this.converters = converters;
      this.variant = variant;
   }

   public ListMapper(List converters) {
      this(converters, -1);
   }

   @Override
   public Object invoke(Object value) {
      List<?> values = (List<?>) value;
      List<Object> result = new ArrayList<>();
      for (int i = 0; i < values.size(); i++) {
         result.add(converters.get(i).invoke(values.get(i)));
      }
      return result;
   }
}
