package unnamed;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The body of a template definition request: the header payload and the templates' names. */
public final class TemplateDefinitionBody {
    private final List templates;
    private final JSONObject payload;

    public TemplateDefinitionBody(List templates, JSONObject payload) {
        this.templates = templates;
        this.payload = payload;
    }

    @Override
    public String toString() {
        JSONArray names = new JSONArray();
        for (Object template : templates) {
            names.put(((CustomTemplate) template).name);
        }
        try {
            return new JSONArray().put(payload).put(new JSONObject().put("templates", names)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
