package unnamed;

import org.json.JSONException;

/** A request body that writes itself as JSON text. */
public interface JsonPayload {
    String toJson() throws JSONException;
}
