package unnamed;

/** Expo records runtime: a type entry of a record, by its kind. */
public final class TypeInfo {
   public final int kind;

   public TypeInfo(int kind) {
      this.kind = kind;
   }
}
