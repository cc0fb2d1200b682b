package unnamed;

/** Expo records runtime: reads and writes a record's property by its index. */
public interface RecordAccessor {
   void set(int index, Object target, Object value);

   Object get(int index, Object target);
}
