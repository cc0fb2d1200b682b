package unnamed;

/** The last resort when no way to make an instance was found: every create fails. */
public final class FailingAllocator implements InstanceFactory {
   public final Class targetClass;

   public FailingAllocator(Class targetClass) {
      this.targetClass = targetClass;
   }

   @Override
   public Object create() {
      throw new IllegalArgumentException("Cannot create an instance of " + targetClass.getName());
   }
}
