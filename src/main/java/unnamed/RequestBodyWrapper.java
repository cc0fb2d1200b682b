package unnamed;

import okhttp3.RequestBody;

/**
 * Wraps an HTTP request body, whose length ResultSupplier 21 gives.
 */
public final class RequestBodyWrapper {
    public final RequestBody body;

    public RequestBodyWrapper(RequestBody body) {
        this.body = body;
    }
}
