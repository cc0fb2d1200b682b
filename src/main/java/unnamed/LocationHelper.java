package unnamed;

import android.location.LocationManager;

/** Compat helper: whether location is on (API 28+). */
public final class LocationHelper {
    private LocationHelper() {
    }

    public static boolean isLocationEnabled(LocationManager manager) {
        return manager.isLocationEnabled();
    }
}
