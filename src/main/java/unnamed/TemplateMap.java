package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The app's custom templates by name. */
public final class TemplateMap {
    public final Map templatesByName = new LinkedHashMap();

    public TemplateMap add(CustomTemplate template) {
        templatesByName.put(template.name, template);
        return this;
    }
}
