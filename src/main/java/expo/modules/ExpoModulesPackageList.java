package expo.modules;

import expo.modules.kotlin.modules.Module;
import java.util.Arrays;
import java.util.List;
import unnamed.AppIconModule;
import unnamed.AppsModule;
import unnamed.CTNotificationModuleDefinition;
import unnamed.JPushModule;
import unnamed.MetricsController;
import unnamed.UtilsModule;

/** The app's Expo modules, as Expo's autolinking generates this list; MainApplication hands it to the Expo host. */
public class ExpoModulesPackageList {
    public List<Class<? extends Module>> getModulesList() {
        return Arrays.asList(AppsModule.class, AppIconModule.class, CTNotificationModuleDefinition.class,
                JPushModule.class, UtilsModule.class, MetricsController.class);
    }
}
