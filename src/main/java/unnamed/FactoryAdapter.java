package unnamed;

import java.util.Collections;

import kotlin.reflect.KFunction;

/** Kind 23: calls a Kotlin constructor whose parameters are all optional; kind 22: hands on to an allocator. */
public final class FactoryAdapter implements InstanceFactory {
   public final Object delegate;
   public final int kind;

   public FactoryAdapter(Object delegate, int kind) {
      this.delegate = delegate;
      this.kind = kind;
   }

   @Override
   public Object create() throws Exception {
      if (kind == 23) {
         return ((KFunction) delegate).callBy(Collections.emptyMap());
      }
      return ((InstanceFactory) delegate).create();
   }
}
