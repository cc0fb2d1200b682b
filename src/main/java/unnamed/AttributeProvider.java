package unnamed;

import java.util.Map;

/** Gives the attributes that go with every user-attribute change event. */
public interface AttributeProvider {
    Map getAttributes();
}
