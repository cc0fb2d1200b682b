// Stand-in for the Branch SDK's result callback.
package unnamed;

import org.json.JSONObject;

public interface BranchCallback {
    void onResult(JSONObject result, LinkError error);
}
