/*
 * Single-method callback that receives a JSON result together with a LinkError.
 */
package unnamed;

import org.json.JSONObject;

public interface ResultCallback
{
    void onResult(JSONObject result, LinkError error);
}
