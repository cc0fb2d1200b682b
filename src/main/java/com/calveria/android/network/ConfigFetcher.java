package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.telephony.Decoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * The SDK's HTTP client over {@link HttpURLConnection}. Each call runs on the executor; its connection is closed
 * through {@link ConfigFetcher$1}, which hands the answer to the request or throws an {@link ApiResult}. Listeners
 * hear SUCCESS after every finished attempt (the request holds its error), CONNECTED before an upload.
 * (No anonymous classes here: the name ConfigFetcher$1 is taken.)
 */
public final class ConfigFetcher {
    public enum ConnectionState { CONNECTED, SUCCESS }

    public interface IssuerListener {
        void onIssuerChanged();
    }

    /** The session: the backend's certificate issuer, kept in prefs by config.SessionManager. */
    public static volatile String session;
    public static volatile String certificateIssuer;
    public static volatile String defaultConfig;

    private final ExecutorService executor;
    private final Decoder decoder;
    private final IssuerListener issuerListener = () -> session = null;

    private ConfigFetcher(ExecutorService executor, Decoder decoder) {
        this.executor = executor;
        this.decoder = decoder;
    }

    public static ConfigFetcher create(ExecutorService executor, Decoder decoder) {
        return new ConfigFetcher(executor, decoder);
    }

    public static IssuerListener getIssuerListener(ConfigFetcher fetcher) {
        return fetcher.issuerListener;
    }

    public static String readStream(ConfigFetcher fetcher, InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static String describeRequest(ConfigFetcher fetcher, BaseRequest request) {
        return request.getMethod() + " " + request.getUrl() + request.buildUrl();
    }

    public void fetchSession(BasicRequest request, StateListener listener) {
        sendWithCallback(request, listener);
    }

    public void fetchEventData(AuthRequest request, StateListener listener) {
        sendWithCallback(request, listener);
    }

    /** Tells the listener that the upload can start; the upload itself is {@link #execute}d by its job. */
    public void fetch(ApiClient client, StateListener listener) {
        executor.submit(() -> listener.notifyState(ConnectionState.CONNECTED));
    }

    public void send(BaseRequest request) {
        sendWithCallback(request, null);
    }

    public void sendWithCallback(BaseRequest request, StateListener listener) {
        executor.submit(() -> {
            try {
                execute(request);
            } catch (Exception e) {
                request.handleError(ApiResult.fromThrowable(e));
            } finally {
                if (listener != null) {
                    listener.notifyState(ConnectionState.SUCCESS);
                }
            }
        });
    }

    /** Sends the request on this thread; its answer goes to handleResponse, a failure is thrown. */
    public void execute(BaseRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl() + request.buildUrl()).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(20_000);
        connection.setRequestMethod(request.getMethod().name());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getKey() != null && !header.getKey().isEmpty() && header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (request.getVersion() != null) {
            connection.setRequestProperty("X-Version", request.getVersion());
        }
        OutputStream out = null;
        if (request.getMethod() == BaseRequest.Method.POST && request.getBodyType() != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            out = connection.getOutputStream();
            out.write(new JSONObject(request.getBody()).toString().getBytes(StandardCharsets.UTF_8));
        }
        new ConfigFetcher$1(this, connection, null, out, request).close();
    }
}
