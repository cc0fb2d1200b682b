package unnamed;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the app's custom template definitions (BackgroundTask op 9); listeners hear the server's
 * answer (EventDispatchTask kind 4).
 */
public class TemplateDefineTask {
    public interface PayloadBuilder {
        JSONObject build(Object extra);
    }

    public interface HttpFactory {
        ApiClient create();
    }

    public final ArrayList listeners = new ArrayList();
    public final CleverTapInstanceConfig config;
    public final CleverTapLogger logger;
    public final PayloadBuilder payloadBuilder;
    public final HttpFactory httpFactory;
    public String lastFailure;

    public TemplateDefineTask(CleverTapInstanceConfig config, PayloadBuilder payloadBuilder, HttpFactory httpFactory) {
        this.config = config;
        this.logger = config.c();
        this.payloadBuilder = payloadBuilder;
        this.httpFactory = httpFactory;
    }

    public void handleSuccess(HttpResponse response) throws IOException, JSONException {
        JSONObject answer = response.body.isEmpty() ? null : new JSONObject(response.body);
        new EventDispatchTask(4, this, new PushRequest(answer), null).invoke();
    }

    public void handleFailure(HttpResponse response, String tag) {
        lastFailure = tag + ": HTTP " + response.code;
        CleverTapLogger.debug(config.a, lastFailure);
    }
}
