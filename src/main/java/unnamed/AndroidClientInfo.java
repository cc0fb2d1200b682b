/*
 * Holds twelve device, locale, carrier and build attributes as an immutable value under
 * ClientInfo. equals, hashCode and toString all walk the fields in the same fixed order, from
 * sdkVersion to applicationBuild. Each of these methods dereferences every field, so the code
 * expects none of them to be null.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * The parameter order differs from the field declaration order but matches the order used by
     * equals and hashCode. Each argument is stored as given, with no checks and no copying.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ClientInfo passes this test. It is then cast to AndroidClientInfo and compared with
        // equals on each field, and the && chain stops at the first mismatch.
        if (obj instanceof ClientInfo) {
            ClientInfo other = (ClientInfo) obj;
            if (this.sdkVersion.equals(((AndroidClientInfo) other).sdkVersion) && this.model.equals(((AndroidClientInfo) other).model) && this.hardware.equals(((AndroidClientInfo) other).hardware) && this.device.equals(((AndroidClientInfo) other).device) && this.product.equals(((AndroidClientInfo) other).product) && this.osBuild.equals(((AndroidClientInfo) other).osBuild) && this.manufacturer.equals(((AndroidClientInfo) other).manufacturer) && this.fingerprint.equals(((AndroidClientInfo) other).fingerprint) && this.locale.equals(((AndroidClientInfo) other).locale) && this.country.equals(((AndroidClientInfo) other).country) && this.mccMnc.equals(((AndroidClientInfo) other).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) other).applicationBuild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from sdkVersion.hashCode() ^ 1000003. For each later field it multiplies by
        // 1000003 and XORs in that field's hash, and int overflow wraps silently. For example,
        // sdkVersion 30 gives 30 ^ 1000003 = 1000029 before the first multiply. Equal objects hash
        // alike because both methods use the same fields.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Every field but the last is appended here. The applicationBuild value and the closing
        // brace are passed to StringBuilders.finish instead.
        return StringBuilders.finish(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model).append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product).append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc).append(", applicationBuild="), this.applicationBuild, "}");
    }
}
