package unnamed;

/** Expo records runtime: an annotation on a record or property, with its arguments. */
public final class AnnotationInfo {
   public final Class<?> type;
   public final EmptyArguments arguments;

   public AnnotationInfo(Class<?> type, EmptyArguments arguments) {
      this.type = type;
      this.arguments = arguments;
   }
}
