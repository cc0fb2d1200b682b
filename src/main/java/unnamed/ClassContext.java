package unnamed;

import java.util.Collection;

/** A class in which an override is checked, with the members its Kotlin superclasses declare. */
public interface ClassContext {
    Collection getMembers();
}
