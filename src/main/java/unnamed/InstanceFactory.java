package unnamed;

/** Expo records runtime: makes a new instance of a record class. */
public interface InstanceFactory {
   Object create() throws Exception;
}
