package unnamed;

import org.json.JSONObject;

/** Hears the template definitions the server answered with. */
public interface TemplateListener {
    void onTemplates(JSONObject templates, TemplateContext context);
}
