package unnamed;

/** Expo records runtime: one property of a record, read and written through its accessor. */
public final class PropertyDescriptor {
   public final String name;
   public final AnnotationInfo[] annotations;
   public final PropertyKind kind;
   public final int index;
   public final RecordAccessor accessor;

   public PropertyDescriptor(String name, AnnotationInfo[] annotations, PropertyKind kind, int index, RecordAccessor accessor) {
      this.name = name;
      this.annotations = annotations;
      this.kind = kind;
      this.index = index;
      this.accessor = accessor;
   }

   public Object get(Object target) {
      return accessor.get(index, target);
   }

   public void set(Object target, Object value) {
      accessor.set(index, target, value);
   }
}
