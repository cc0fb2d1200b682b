package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The React Native Unity view's manager: on host resume the player is resumed and focused once the view is there. */
public class UnityViewManager {
    public View view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onHostResume() {
        UnityPlayerHost.resumed = true;
        handler.post(new TaskDispatcher(new UnityViewHolder(this), 17));
    }

    public void onHostPause() {
        UnityPlayerHost.resumed = false;
    }
}
