package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View-model creation extras (MutableCreationExtras): values by key.
 */
public final class MutableExtras {
    public final Map map = new LinkedHashMap();
}
