package unnamed;

/** expo-app-metrics' app metadata sent with each session. */
public final class AppMetadata {
   public final String appName;
   public final String packageName;
   public final String versionName;
   public final String versionCode;
   public final Object updates;
   public final String easBuildId;
   public final String languageTag;
   public final String platform;
   public final String osVersion;
   public final String deviceName;
   public final String device;
   public final String expoSdkVersion;
   public final String reactNativeVersion;
   public final String appMetricsVersion;
   public OtaUpdateInfo otaInfo;

   public AppMetadata(String appName, String packageName, String versionName, String versionCode, Object updates,
         String easBuildId, String languageTag, String platform, String osVersion, String deviceName, String device,
         String expoSdkVersion, String reactNativeVersion, String appMetricsVersion) {
      this.appName = appName;
      this.packageName = packageName;
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.updates = updates;
      this.easBuildId = easBuildId;
      this.languageTag = languageTag;
      this.platform = platform;
      this.osVersion = osVersion;
      this.deviceName = deviceName;
      this.device = device;
      this.expoSdkVersion = expoSdkVersion;
      this.reactNativeVersion = reactNativeVersion;
      this.appMetricsVersion = appMetricsVersion;
   }
}
