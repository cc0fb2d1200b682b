/*
 * Placeholder layout for a native component that has no registered view manager; setting its name
 * logs a non-crashing soft exception that names the component.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;

public final class UnimplementedNativeView extends LinearLayout {
    public String componentName;

    public UnimplementedNativeView(Context context) {
        super(context);
    }

    public final void setName$ReactAndroid(String name) {
        // Repeating the current name logs nothing, and an empty name is stored without logging, so
        // a report is logged only when the name changes to a non-empty value.
        if (name.equals(this.componentName)) {
            return;
        }
        this.componentName = name;
        if (name.length() == 0) {
            return;
        }
        ReactSoftExceptionLogger.logSoftException("ReactUnimplementedView", new ReactNoCrashSoftException("UnimplementedView: native component '" + name + "' is not registered. Ensure the native library defines a ViewManager for this component."));
    }
}
