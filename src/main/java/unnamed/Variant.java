/*
 * Pairs a kind code with a string and gives it several roles. Kinds 0 and 1 back six named
 * constants, kind 2 holds a codec string parsed from a configuration record, and kind 6 holds a
 * process-tagged prefix for log lines. The same string serves as the command name in failure
 * warnings and as the tenant id in a JSON payload.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.FutureCallback;

import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class Variant implements FutureCallback, JsonPayload {
    public static final Variant CRUNCHY_VARIANT;
    public static final Variant CRUNCHY_VARIANT_ONE;
    public static final Variant NO_PREFIX_VARIANT;
    public static final Variant NO_PREFIX_VARIANT_ONE;
    public static final Variant TINK_VARIANT;
    public static final Variant TINK_VARIANT_ONE;
    public final int kind;
    public final String value;

    static {
        TINK_VARIANT = new Variant("TINK", 0);
        CRUNCHY_VARIANT = new Variant("CRUNCHY", 0);
        NO_PREFIX_VARIANT = new Variant("NO_PREFIX", 0);
        TINK_VARIANT_ONE = new Variant("TINK", 1);
        CRUNCHY_VARIANT_ONE = new Variant("CRUNCHY", 1);
        NO_PREFIX_VARIANT_ONE = new Variant("NO_PREFIX", 1);
    }

    public Variant(String tag) {
        this.kind = 6;
        int n = android.os.Process.myUid();
        int n2 = android.os.Process.myPid();
        // The log prefix starts with the calling process's uid and pid, followed by the given tag.
        this.value = StringBuilders.wrapIds(n, n2, "UID: [", "]  PID: [", "] ").concat(tag);
    }

    public static Variant parseCodec(ParsableByteArray data) {
        data.skipBytes(2);
        int first = data.readUnsignedByte();
        int profile = first >> 1;
        // After two skipped bytes, the profile is the top seven bits of the first byte read. The
        // level takes its high bit from that byte's low bit and its five low bits from the top of
        // the next byte, so bytes 0x10 and 0x48 give profile 8 and level 9.
        int level = data.readUnsignedByte() >> 3 & 0x1f | (first & 1) << 5;
        String prefix;
        // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1; any other profile returns
        // null.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                prefix = "dvav";
            } else {
                if (profile != 10) {
                    return null;
                }
                prefix = "dav1";
            }
        } else {
            prefix = "dvhe";
        }
        // Both numbers are padded to two digits: profile 8 with level 9 gives dvhe.08.09, while
        // profile 10 gives dav1.10.
        String codec = TextHelpers.appendLast(AnimationUtils.builderOf(prefix).append(profile < 10 ? ".0" : ".").append(profile), level < 10 ? ".0" : ".", level);
        return new Variant(codec, 2);
    }

    public static String formatMessage(String prefix, String message, Object ... args) {
        if (args.length > 0) {
            try {
                Locale locale = Locale.US;
                // Locale.US keeps number formatting independent of the device locale.
                message = String.format(locale, message, args);
            }
            catch (IllegalFormatException illegalFormatException) {
                Log.e("PlayCore", "Unable to format ".concat(message), illegalFormatException);
                // A bad format string is logged and the message kept raw with the arguments
                // appended, so "size %q" with 3 becomes "size %q [3]".
                message = StringConcat.concatFour(message, " [", TextUtils.join(", ", args), "]");
            }
        }
        return AnimationUtils.concatThree(prefix, " : ", message);
    }

    public void log(String message, Object ... args) {
        // Level 4 is Log.INFO, so nothing is formatted unless info logging is enabled for the tag.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", Variant.formatMessage(this.value, message, args));
        }
    }

    @Override
    public void onSuccess(Object object) {
        SessionResult result = (SessionResult) object;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logs.warn("MediaNtfMng", "custom command " + this.value + " produced an error: " + throwable.getMessage(), throwable);
    }

    @Override
    public String toString() {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
            case 1:
                return value;
            case 4:
                return StringBuilders.closeWith(new StringBuilder("<"), value, '>');
            // Kinds 2 and 6 fall through to Object's default text instead of their string.
            default:
                return super.toString();
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        String value = this.value;
        // tenantId is left out when the string is null or empty, while the two fixed fields are
        // always written.
        if (!TextUtils.isEmpty(value)) {
            json.put("tenantId", value);
        }
        if (!TextUtils.isEmpty("CLIENT_TYPE_ANDROID")) {
            json.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        if (!TextUtils.isEmpty("RECAPTCHA_ENTERPRISE")) {
            json.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
        }
        return json.toString();
    }

    public Variant(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
