package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * Takes the outcome of an HTTP call.
 */
public interface ResponseHandler {
    void handleFailure(IOException e);

    void handleResponse(Response response);
}
