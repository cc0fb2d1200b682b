package unnamed;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import java.util.Collections;
import java.util.Map;

/**
 * The module info of one library's package, chosen by index: the name its module is created by
 * (and the class that implements it).
 */
public final class IndexedModuleInfoProvider implements ReactModuleInfoProvider {
    public final int index;

    public IndexedModuleInfoProvider(int index) {
        this.index = index;
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        String name;
        String className;
        switch (index) {
            case 2: name = "CleverTapReact"; className = "com.clevertap.react.CleverTapModule"; break;
            case 4: name = "FileLogger"; className = "com.betomorrow.rnfilelogger.FileLoggerModule"; break;
            case 5: name = "RNCGeolocation"; className = "com.reactnativecommunity.geolocation.RNCGeolocationModule"; break;
            case 6: name = "ImagePicker"; className = "com.imagepicker.ImagePickerModule"; break;
            case 9: name = "RNCNetInfo"; className = "com.reactnativecommunity.netinfo.NetInfoModule"; break;
            case 12: name = "PerformanceStats"; className = "nl.skillnation.perfstats.PerformanceStatsModule"; break;
            case 13: name = "RNCWebViewModule"; className = "com.reactnativecommunity.webview.RNCWebViewModule"; break;
            case 16: name = "RNPermissions"; className = "com.zoontek.rnpermissions.RNPermissionsModule"; break;
            case 18: name = "RNShare"; className = "cl.json.RNShare"; break;
            case 19: name = "RNViewShot"; className = "fr.greweb.reactnativeviewshot.RNViewShotModule"; break;
            case 20: name = "ShieldFraudPlugin"; className = "com.shieldfraudplugin.ShieldFraudPluginModule"; break;
            default: return Collections.emptyMap();
        }
        return Collections.singletonMap(name, new ReactModuleInfo(name, className, false, false, false, false));
    }
}
