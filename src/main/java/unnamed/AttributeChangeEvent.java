package unnamed;

import android.location.Location;
import java.util.Map;

/** One event of the SDK's queue: name, properties, the user's location and the attribute it is about. */
public final class AttributeChangeEvent {
    public final String name;
    public final Map properties;
    public final Object extra;
    public final Location location;
    public final String attribute;
    public final int type;

    public AttributeChangeEvent(String name, Map properties, Object extra, Location location, String attribute, int type) {
        this.name = name;
        this.properties = properties;
        this.extra = extra;
        this.location = location;
        this.attribute = attribute;
        this.type = type;
    }
}
