/*
 * Exposes one React Native library's native modules and view managers, chosen by an integer fixed
 * at construction. getModule returns a new instance only when the name matches the current
 * variant, and null otherwise. getReactModuleInfoProvider pairs each variant with its own info
 * provider. Variants 0 to 10 each map to one library, and any other value falls to the Sentry
 * default branch. createNativeModules and createViewManagers override the base behaviour only for
 * the variants listed in their switches.
 */
package unnamed;

import cl.json.RNShare;

import com.betomorrow.rnfilelogger.FileLoggerModule;
import com.clevertap.react.CleverTapModule;
import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.imagepicker.ImagePickerModule;
import com.reactnativecommunity.geolocation.RNCGeolocationModule;
import com.reactnativecommunity.netinfo.NetInfoModule;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.shieldfraudplugin.ShieldFraudPluginModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import io.sentry.react.RNSentryModule;
import io.sentry.react.RNSentryOnDrawReporterManager;
import io.sentry.react.replay.RNSentryReplayMaskManager;
import io.sentry.react.replay.RNSentryReplayUnmaskManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import nl.skillnation.perfstats.PerformanceStatsModule;

public final class ModulePackage extends BaseReactPackage {

    // selects which library's modules this package provides
    public final int variant;

    /**
     * There is no range check, so any value outside 0 to 10 behaves like the Sentry variant.
     */
    public ModulePackage(int variant) {
        this.variant = variant;
    }

    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        // Only variant 9 builds its module list here. Every other variant returns the base class
        // result.
        switch (this.variant) {
            case 9:
                // Each call returns a fresh mutable list holding a new module.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new RNViewShotModule(reactContext));
                return arrayList;
            default:
                return super.createNativeModules(reactContext);
        }
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        // Only variants 6 and 11 supply view managers here; the rest defer to the base class.
        switch (this.variant) {
            case 6:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new RNCWebViewManager());
                return arrayList;
            case 11:
                // Of the three Sentry managers, only the draw reporter is given the context.
                Object[] managers = {new RNSentryOnDrawReporterManager(reactContext), new RNSentryReplayMaskManager(), new RNSentryReplayUnmaskManager()};
                ArrayList list = new ArrayList(3);
                for (int index = 0; index < 3; index++) {
                    Object manager = managers[index];
                    // Each entry is null-checked before insertion.
                    Objects.requireNonNull(manager);
                    list.add(manager);
                }
                // Callers get a read-only list here, unlike the mutable list returned for variant
                // 6.
                return Collections.unmodifiableList(list);
            default:
                return super.createViewManagers(reactContext);
        }
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Stays null when the name does not match, so callers get null for unknown names.
        BaseJavaModule module = null;
        switch (this.variant) {
            case 0:
                // The comparison is exact and case-sensitive. In cases 0 to 10 equals is called on
                // the name, so a null name throws. The default branch calls equals on the literal
                // and returns null for a null name.
                return name.equals("CleverTapReact") ? new CleverTapModule(reactContext) : module;
            case 1:
                return name.equals("FileLogger") ? new FileLoggerModule(reactContext) : module;
            case 2:
                return name.equals("RNCGeolocation") ? new RNCGeolocationModule(reactContext) : module;
            case 3:
                return name.equals("ImagePicker") ? new ImagePickerModule(reactContext) : module;
            case 4:
                return name.equals("RNCNetInfo") ? new NetInfoModule(reactContext) : module;
            case 5:
                return name.equals("PerformanceStats") ? new PerformanceStatsModule(reactContext) : module;
            case 6:
                return name.equals("RNCWebViewModule") ? new RNCWebViewModule(reactContext) : module;
            case 7:
                return name.equals("RNPermissions") ? new RNPermissionsModule(reactContext) : module;
            case 8:
                return name.equals("RNShare") ? new RNShare(reactContext) : module;
            case 9:
                return name.equals("RNViewShot") ? new RNViewShotModule(reactContext) : module;
            case 10:
                return name.equals("ShieldFraudPlugin") ? new ShieldFraudPluginModule(reactContext) : module;
            default:
                // In the Sentry branch, three names map to one module and two view managers, and
                // the managers are also returned through this module lookup.
                if ("RNSentry".equals(name)) {
                    module = new RNSentryModule(reactContext);
                } else if ("RNSentryReplayMask".equals(name)) {
                    module = new RNSentryReplayMaskManager();
                } else if ("RNSentryReplayUnmask".equals(name)) {
                    module = new RNSentryReplayUnmaskManager();
                }
                return module;
        }
    }

    @Override
    public final ReactModuleInfoProvider getReactModuleInfoProvider() {
        // A new provider is built on every call, with a different integer passed to
        // IndexedModuleInfoProvider for each variant.
        switch (this.variant) {
            case 0:
                return new IndexedModuleInfoProvider(2);
            case 1:
                return new IndexedModuleInfoProvider(4);
            case 2:
                return new IndexedModuleInfoProvider(5);
            case 3:
                return new IndexedModuleInfoProvider(6);
            case 4:
                return new IndexedModuleInfoProvider(9);
            case 5:
                return new IndexedModuleInfoProvider(12);
            case 6:
                return new IndexedModuleInfoProvider(13);
            case 7:
                return new IndexedModuleInfoProvider(16);
            case 8:
                return new IndexedModuleInfoProvider(18);
            case 9:
                return new IndexedModuleInfoProvider(19);
            case 10:
                return new IndexedModuleInfoProvider(20);
            default:
                // The default variant uses the Sentry library's own provider.
                return new io.sentry.react.i();
        }
    }
}
