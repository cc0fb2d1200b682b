package unnamed;

/** Expo records runtime: a record class, its annotations, properties and type entries. */
public final class RecordDescriptor {
   public final Class<?> type;
   public final AnnotationInfo[] annotations;
   public final PropertyDescriptor[] properties;
   public final TypeInfo[] typeInfos;

   public RecordDescriptor(Class<?> type, AnnotationInfo[] annotations, PropertyDescriptor[] properties, TypeInfo[] typeInfos) {
      this.type = type;
      this.annotations = annotations;
      this.properties = properties;
      this.typeInfos = typeInfos;
   }
}
