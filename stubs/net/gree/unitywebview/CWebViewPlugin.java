// Stand-in for the Unity WebView plugin's net.gree.unitywebview.CWebViewPlugin (outside code, not on a
// registry): Init() puts one WebView into the static full-screen `layout` of Unity's current activity.
// The swipe interceptor reads `a` and swaps `layout` by reflection, so both names are kept exactly.
package net.gree.unitywebview;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

public class CWebViewPlugin {

    public static int a;

    private static FrameLayout layout;

    /** The plugin's WebView, once Init has run on the UI thread. */
    public WebView webView;

    /** Called from C# when a WebViewObject is created. */
    public void Init(String gameObject) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (layout == null) {
                    layout = new FrameLayout(activity);
                    activity.addContentView(layout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                webView = new WebView(activity);
                layout.addView(webView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}
