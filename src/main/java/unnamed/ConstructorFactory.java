package unnamed;

import java.lang.reflect.Constructor;

/** Makes instances through a no-argument constructor. */
public final class ConstructorFactory implements InstanceFactory {
   public final Constructor constructor;
   public final int kind;

   public ConstructorFactory(Constructor constructor, int kind) {
      this.constructor = constructor;
      this.kind = kind;
   }

   @Override
   public Object create() throws Exception {
      return constructor.newInstance();
   }
}
