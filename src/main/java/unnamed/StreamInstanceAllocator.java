package unnamed;

import java.lang.reflect.Method;

/** Allocates an instance through ObjectStreamClass.newInstance(Class, int), running only Object's constructor. */
public final class StreamInstanceAllocator implements InstanceFactory {
   public final Method newInstance;
   public final Class targetClass;
   public final int constructorId;
   public final int kind;

   public StreamInstanceAllocator(Object newInstance, Class targetClass, int constructorId, int kind) {
      this.newInstance = (Method) newInstance;
      this.targetClass = targetClass;
      this.constructorId = constructorId;
      this.kind = kind;
   }

   @Override
   public Object create() throws Exception {
      return newInstance.invoke(null, targetClass, constructorId);
   }
}
