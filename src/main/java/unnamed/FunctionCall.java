package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Converter of a two-parameter type, built from its element converters: a map's keys and values, or
 * the two parts of a pair. variant is the factory that built it.
 */
public final class FunctionCall implements Function1 {
   public final Function1 first;
   public final Function1 second;
   public final int variant;

   public FunctionCall(Function1 first, Function1 second, int variant) {
      this.first = first;
      this.second = second;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object value) {
      if (value instanceof Map) {
         Map<Object, Object> result = new LinkedHashMap<>();
         for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            result.put(first.invoke(entry.getKey()), second.invoke(entry.getValue()));
         }
         return result;
      }
      if (value instanceof Pair) {
         return new Pair<>(first.invoke(((Pair) value).getFirst()), second.invoke(((Pair) value).getSecond()));
      }
      List list = (List) value;
      return new Pair<>(first.invoke(list.get(0)), second.invoke(list.get(1)));
   }
}
