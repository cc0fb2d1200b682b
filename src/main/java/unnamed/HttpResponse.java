package unnamed;

import java.io.Closeable;

/** An HTTP answer of the SDK's transport: status code and body. */
public final class HttpResponse implements Closeable {
    public final int code;
    public final String body;
    public boolean closed;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        closed = true;
    }
}
