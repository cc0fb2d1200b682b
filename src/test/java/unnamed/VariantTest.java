package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.media3.common.util.ParsableByteArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VariantTest {
    @Test
    public void formatsMessagesAndKeepsBadPatterns() {
        assertEquals("tag : 5 of 7", Variant.formatMessage("tag", "%d of %d", 5, 7));
        assertEquals("tag : 100%", Variant.formatMessage("tag", "100%"));
        assertEquals("tag : %d items [x, y]", Variant.formatMessage("tag", "%d items", "x", "y"));
        assertEquals("<v>", new Variant("v", 4).toString());
        assertEquals("TINK", Variant.TINK_VARIANT.toString());
    }

    @Test
    public void parsesDolbyVisionCodecs() {
        assertEquals("dvhe.05.05", Variant.parseCodec(new ParsableByteArray(new byte[] {0, 0, 0x0A, 0x28})).value);
        assertEquals("dvav.09.33", Variant.parseCodec(new ParsableByteArray(new byte[] {0, 0, 0x13, 0x08})).value);
        assertEquals("dav1.10.12", Variant.parseCodec(new ParsableByteArray(new byte[] {0, 0, 0x14, 0x60})).value);
        assertNull(Variant.parseCodec(new ParsableByteArray(new byte[] {0, 0, 0x06, 0})));
    }

    @Test
    public void writesTheRecaptchaConfigRequest() throws JSONException {
        JSONObject json = new JSONObject(new Variant("tenant-1", 3).toJson());
        assertEquals("tenant-1", json.getString("tenantId"));
        assertEquals("CLIENT_TYPE_ANDROID", json.getString("clientType"));
        assertEquals("RECAPTCHA_ENTERPRISE", json.getString("recaptchaVersion"));
        assertFalse(new JSONObject(new Variant("", 3).toJson()).has("tenantId"));
    }
}
