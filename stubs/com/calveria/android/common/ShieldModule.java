package com.calveria.android.common;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Stand-in for the SDK's optional plug-in module (location tracking and screen data). It keeps the params
 * that the SDK hands it, and describes an attached screen from its activity and view tree.
 */
public class ShieldModule {
    /** The keys of the params that the SDK hands to {@link #setModuleParams}. */
    public static final class ParameterKeys {
        private ParameterKeys() {
        }

        public static String getSiteId() {
            return "site_id";
        }

        public static String getSecretKey() {
            return "secret_key";
        }

        public static String getSessionId() {
            return "session_id";
        }

        public static String getLocationTrackingTimeout() {
            return "location_tracking_timeout";
        }

        public static String getLocationCollectionInterval() {
            return "location_collection_interval";
        }

        public static String getLocationCollectionURL() {
            return "location_collection_url";
        }
    }

    /** The screen data that {@link #getContext} hands back. */
    public interface ContextCallback {
        void onContext(HashMap data);
    }

    private final HashMap<String, String> params = new HashMap<>();
    private Application trackedApp;

    public void setModuleParams(HashMap<String, String> params) {
        this.params.putAll(params);
    }

    public void startTracking(Application app) {
        trackedApp = app;
    }

    /** The path on the backend where the screen data goes. */
    public String getUrl() {
        return "/module";
    }

    public void getContext(WeakReference<Activity> ref, ContextCallback callback) {
        Activity activity = ref.get();
        if (activity == null) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("activity", activity.getClass().getName());
        data.put("title", String.valueOf(activity.getTitle()));
        data.put("views", countViews(activity.getWindow().getDecorView()));
        callback.onContext(data);
    }

    private static int countViews(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countViews(group.getChildAt(i));
            }
        }
        return count;
    }
}
