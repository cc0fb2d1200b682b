package com.coingames.callavia;

import android.app.Application;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.horcrux.svg.SvgPackage;
import com.priveno.PriveNoPackage;
import expo.modules.ExpoModulesPackageList;
import expo.modules.constants.ConstantsService;
import expo.modules.interfaces.constants.ConstantsInterface;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.modules.Module;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.ModulePackage;

/**
 * The app's Application, declared in the manifest; the Unity player starts with MainActivity.
 * React Native reads its package list: the libraries of ModulePackage (variants 0 to 11), the
 * image view and the SVG module. The Expo host registers the modules of ExpoModulesPackageList.
 */
public class MainApplication extends Application implements ReactApplication {
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            List<ReactPackage> packages = new ArrayList<>();
            for (int variant = 0; variant <= 11; variant++) {
                packages.add(new ModulePackage(variant));
            }
            packages.add(new PriveNoPackage());
            packages.add(new SvgPackage());
            return packages;
        }
    };
    private ModuleRegistry expoModuleRegistry;

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    /**
     * The Expo host, made on first use with React Native's context: expo-constants' service gives it the app
     * config, then it creates the app's Expo modules.
     */
    public synchronized ModuleRegistry getExpoModuleRegistry() {
        if (expoModuleRegistry == null) {
            AppContext appContext = new AppContext(reactNativeHost.getReactApplicationContext(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null);
            appContext.registry.entries.put(ConstantsInterface.class, new ConstantsService(this));
            expoModuleRegistry = new ModuleRegistry(appContext);
            for (Class<? extends Module> module : new ExpoModulesPackageList().getModulesList()) {
                expoModuleRegistry.register(module);
            }
        }
        return expoModuleRegistry;
    }
}
