package unnamed;

import java.lang.reflect.Method;

/** Allocates an instance through Unsafe.allocateInstance, running no constructor. */
public final class UnsafeInstanceAllocator implements InstanceFactory {
   public final Method allocateInstance;
   public final Object unsafe;
   public final Class targetClass;

   public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe, Class targetClass) {
      this.allocateInstance = allocateInstance;
      this.unsafe = unsafe;
      this.targetClass = targetClass;
   }

   @Override
   public Object create() throws Exception {
      return allocateInstance.invoke(unsafe, targetClass);
   }
}
