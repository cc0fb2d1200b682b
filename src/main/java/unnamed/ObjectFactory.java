package unnamed;

/** Creates an empty instance of a collection type for Gson to fill. */
public interface ObjectFactory {
    Object create();
}
