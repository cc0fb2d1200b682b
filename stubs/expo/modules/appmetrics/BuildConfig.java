// Stand-in for expo-app-metrics' generated BuildConfig: the EAS build id is set only in EAS builds.
package expo.modules.appmetrics;

public final class BuildConfig {
   public static final String EXPO_EAS_BUILD_ID = null;
}
