package unnamed;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** Activity results by request code: a result is kept until its caller collects it. */
public class ResultRegistry {
    public final Map<Integer, Integer> resultCodes = new HashMap<>();
    public final Map<Integer, Intent> results = new HashMap<>();

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        resultCodes.put(requestCode, resultCode);
        results.put(requestCode, data);
        return true;
    }
}
