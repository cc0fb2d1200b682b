/*
 * Holds app and device details for kotlinx.serialization: the app's name, identifier, version and
 * build ids, its update info, the language tag, the device OS, model and name, SDK and client
 * versions, and an optional environment. The bitmask constructor checks that all fourteen required
 * fields were read and sets environment to null when it is absent; the plain constructor takes
 * every value as given. equals, hashCode and toString all walk the fifteen fields in the same
 * order, so two instances are equal exactly when every field matches.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Metadata2 {
    public static final MetadataCompanion Companion = new MetadataCompanion();
    public final String appBuildNumber;
    public final String appEasBuildId;
    public final String appIdentifier;
    public final String appName;
    public final String appVersion;
    public final AppUpdatesInfo appUpdatesInfo;
    public final String clientVersion;
    public final String deviceModel;
    public final String deviceName;
    public final String deviceOs;
    public final String deviceOsVersion;
    public final String environment;
    public final String expoSdkVersion;
    public final String languageTag;
    public final String reactNativeVersion;

    // Deserialization constructor: bits 0-13 mark the required fields, bit 14 the optional environment
    public Metadata2(int seenFields, String appName, String appIdentifier, String appVersion, String appBuildNumber, String appEasBuildId, AppUpdatesInfo appUpdatesInfo, String languageTag, String deviceOs, String deviceOsVersion, String deviceModel, String deviceName, String expoSdkVersion, String reactNativeVersion, String clientVersion, String environment) {
        // 0x3fff is 16383, fourteen one-bits, and any cleared bit among them fails the check:
        // seenFields 0x3ffe, which lacks appName, is rejected, while 0x7fff passes.
        if (16383 != (seenFields & 0x3fff)) {
            // The missing-field error is raised here, together with the serializer's descriptor,
            // so no instance is built from partial input.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 16383, MetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appName = appName;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
        this.appBuildNumber = appBuildNumber;
        this.appEasBuildId = appEasBuildId;
        this.appUpdatesInfo = appUpdatesInfo;
        this.languageTag = languageTag;
        this.deviceOs = deviceOs;
        this.deviceOsVersion = deviceOsVersion;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.expoSdkVersion = expoSdkVersion;
        this.reactNativeVersion = reactNativeVersion;
        this.clientVersion = clientVersion;
        // When bit 14 is clear the passed environment argument is ignored and the field stays
        // null, so an absent environment and an explicit null look the same.
        if ((seenFields & 0x4000) == 0) {
            this.environment = null;
        } else {
            this.environment = environment;
        }
    }

    /**
     * Assigns all fifteen fields exactly as given without any checks; environment may be null.
     */
    public Metadata2(String appName, String appIdentifier, String appVersion, String appBuildNumber, String appEasBuildId, AppUpdatesInfo appUpdatesInfo, String languageTag, String deviceOs, String deviceOsVersion, String deviceModel, String deviceName, String expoSdkVersion, String reactNativeVersion, String clientVersion, String environment) {
        this.appName = appName;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
        this.appBuildNumber = appBuildNumber;
        this.appEasBuildId = appEasBuildId;
        this.appUpdatesInfo = appUpdatesInfo;
        this.languageTag = languageTag;
        this.deviceOs = deviceOs;
        this.deviceOsVersion = deviceOsVersion;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.expoSdkVersion = expoSdkVersion;
        this.reactNativeVersion = reactNativeVersion;
        this.clientVersion = clientVersion;
        this.environment = environment;
    }

    /**
     * Compares the fields one at a time in declaration order and stops at the first difference;
     * only another Metadata2 can be equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Metadata2)) {
            return false;
        }
        object = (Metadata2)object;
        if (!Objects2.areEqual(this.appName, ((Metadata2)object).appName)) {
            return false;
        }
        if (!Objects2.areEqual(this.appIdentifier, ((Metadata2)object).appIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.appVersion, ((Metadata2)object).appVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.appBuildNumber, ((Metadata2)object).appBuildNumber)) {
            return false;
        }
        if (!Objects2.areEqual(this.appEasBuildId, ((Metadata2)object).appEasBuildId)) {
            return false;
        }
        if (!Objects2.areEqual(this.appUpdatesInfo, ((Metadata2)object).appUpdatesInfo)) {
            return false;
        }
        if (!Objects2.areEqual(this.languageTag, ((Metadata2)object).languageTag)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceOs, ((Metadata2)object).deviceOs)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceOsVersion, ((Metadata2)object).deviceOsVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceModel, ((Metadata2)object).deviceModel)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceName, ((Metadata2)object).deviceName)) {
            return false;
        }
        if (!Objects2.areEqual(this.expoSdkVersion, ((Metadata2)object).expoSdkVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.reactNativeVersion, ((Metadata2)object).reactNativeVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.clientVersion, ((Metadata2)object).clientVersion)) {
            return false;
        }
        return Objects2.areEqual(this.environment, ((Metadata2)object).environment);
    }

    /**
     * Folds the fields into a base-31 polynomial in declaration order, so instances equal under
     * equals get the same hash; each field read inline counts as zero when null.
     */
    public final int hashCode() {
        int i = 0;
        String appName = this.appName;
        // TextHelpers.hashWith folds in appIdentifier, and later expoSdkVersion and
        // reactNativeVersion, using the same multiplier 31 as the inline steps.
        int h1 = TextHelpers.hashWith((appName == null ? 0 : appName.hashCode()) * 31, 31, this.appIdentifier);
        String appVersion = this.appVersion;
        int h2 = (h1 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String appBuildNumber = this.appBuildNumber;
        int h3 = (h2 + (appBuildNumber == null ? 0 : appBuildNumber.hashCode())) * 31;
        String appEasBuildId = this.appEasBuildId;
        int h4 = (h3 + (appEasBuildId == null ? 0 : appEasBuildId.hashCode())) * 31;
        AppUpdatesInfo appUpdatesInfo = this.appUpdatesInfo;
        int h5 = (h4 + (appUpdatesInfo == null ? 0 : appUpdatesInfo.hashCode())) * 31;
        String languageTag = this.languageTag;
        int h6 = (h5 + (languageTag == null ? 0 : languageTag.hashCode())) * 31;
        String deviceOs = this.deviceOs;
        int h7 = (h6 + (deviceOs == null ? 0 : deviceOs.hashCode())) * 31;
        String deviceOsVersion = this.deviceOsVersion;
        int h8 = (h7 + (deviceOsVersion == null ? 0 : deviceOsVersion.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        int h9 = (h8 + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String deviceName = this.deviceName;
        int h10 = TextHelpers.hashWith(TextHelpers.hashWith((h9 + (deviceName == null ? 0 : deviceName.hashCode())) * 31, 31, this.expoSdkVersion), 31, this.reactNativeVersion);
        String clientVersion = this.clientVersion;
        int h11 = (h10 + (clientVersion == null ? 0 : clientVersion.hashCode())) * 31;
        String environment = this.environment;
        // The last field is added without a final multiply, which closes the polynomial.
        return h11 + (environment != null ? environment.hashCode() : i);
    }

    /**
     * Renders Metadata(appName=…, …, environment=…) with the fields in declaration order; the
     * label reads Metadata rather than the class name.
     */
    public final String toString() {
        StringBuilder stringBuilder = StringConcat.startBuilder("Metadata(appName=", this.appName, ", appIdentifier=", this.appIdentifier, ", appVersion=");
        StringConcat.appendFour(stringBuilder, this.appVersion, ", appBuildNumber=", this.appBuildNumber, ", appEasBuildId=");
        stringBuilder.append(this.appEasBuildId);
        stringBuilder.append(", appUpdatesInfo=");
        stringBuilder.append(this.appUpdatesInfo);
        stringBuilder.append(", languageTag=");
        StringConcat.appendFour(stringBuilder, this.languageTag, ", deviceOs=", this.deviceOs, ", deviceOsVersion=");
        StringConcat.appendFour(stringBuilder, this.deviceOsVersion, ", deviceModel=", this.deviceModel, ", deviceName=");
        StringConcat.appendFour(stringBuilder, this.deviceName, ", expoSdkVersion=", this.expoSdkVersion, ", reactNativeVersion=");
        StringConcat.appendFour(stringBuilder, this.reactNativeVersion, ", clientVersion=", this.clientVersion, ", environment=");
        return AnimationUtils.appendTail(stringBuilder, this.environment, ")");
    }
}
