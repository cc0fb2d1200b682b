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
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import unnamed.Mixer;

/**
 * The SDK's HTTP client over {@link HttpURLConnection}. Each call runs on the executor; its connection is closed
 * through {@link ResponseConnection}, which hands the answer to the request or throws an {@link ApiResult}. Listeners
 * hear SUCCESS after every finished attempt (the request holds its error), CONNECTED before an upload.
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
        new ResponseConnection(this, connection, null, out, request).close();
    }

    /** The request's connection: closing it checks the certificate issuer and hands the answer on. */
    static final class ResponseConnection extends ConnectionHolder {
        private ConfigFetcher fetcher;
        private BaseRequest request;
        public static String decode(String encoded) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0;i < encoded.length();i++) {
                char c = (char)(encoded.charAt(i));
                builder.append((char)(Mixer.mix(c + 0x9ed6 + 1,(~c | ~0x9ed6),(0x9ed6 + c),(0x9ed6 + c + 1 + (~c | ~0x9ed6))) ^ (i % 0xffff)));
            }
            String decoded = builder.toString();
            return decoded;
        }

        public ResponseConnection(ConfigFetcher fetcher,HttpURLConnection conn,InputStream inStream,OutputStream oStream,BaseRequest req) {
            super(conn,inStream,oStream);
            this.fetcher = fetcher;
            this.request=req;
        }

        @Override
        public void close() throws IOException {
            String issuer;
            Certificate[] certs;
            if (this.connection==null) {
                return;
            }
            if (this.request instanceof ApiClient) {
                try {
                    if (ConfigFetcher.certificateIssuer!=null && ConfigFetcher.certificateIssuer.length()>0) {
                        certs=((HttpsURLConnection)this.connection).getServerCertificates();
                        if (certs!=null && certs.length>0) {
                            X509Certificate cert=(X509Certificate)certs[0];
                            if (cert.getIssuerX500Principal()!=null) {
                                issuer=cert.getIssuerX500Principal().toString();
                                if (issuer.length()>0 && (!Objects.equals(ConfigFetcher.certificateIssuer,issuer))) {
                                    ConfigFetcher.certificateIssuer=issuer;
                                    ConfigFetcher.getIssuerListener(this.fetcher).onIssuerChanged();
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } else if (this.request instanceof BasicRequest && this.connection instanceof HttpsURLConnection) {
                certs=((HttpsURLConnection)this.connection).getServerCertificates();
                if (certs!=null && certs.length>0) {
                    X509Certificate cert=(X509Certificate)certs[0];
                    if (cert.getIssuerX500Principal()!=null) {
                        issuer=cert.getIssuerX500Principal().toString();
                        if (issuer.length()>0) {
                            ConfigFetcher.certificateIssuer=issuer;
                        }
                    }
                }
            }
            int code;
            try {
                code=this.connection.getResponseCode();
            } catch (Throwable t) {
                super.close();
                if (output != null) {
                    output.close();
                }
                throw t;
            }
            ConfigFetcher fetcher=this.fetcher;
            try {
                if (code < 300) {
                    try {
                        String result = ConfigFetcher.readStream(fetcher, this.connection.getInputStream());
                        if (this.request instanceof BasicRequest) {
                            result = ConfigFetcher.certificateIssuer;
                        }
                        this.request.handleResponse(result);
                    } catch (IOException e) {
                        throw ApiResult.fromException(e);
                    } catch (Exception e) {
                        throw ApiResult.fromException(e);
                    }
                } else {
                    String error;
                    try {
                        error = ConfigFetcher.readStream(fetcher, this.connection.getInputStream());
                    } catch (IOException e) {
                        error = ConfigFetcher.readStream(this.fetcher, this.connection.getErrorStream());
                    }
                    throw ApiResult.httpError(ConfigFetcher.describeRequest(this.fetcher, this.request), code, code + decode("") + this.connection.getResponseMessage(), error);
                }
            } finally {
                super.close();
                if (output != null) {
                    output.close();
                }
            }
        }
    }
}
