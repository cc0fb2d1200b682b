package unnamed;

/**
 * The messaging SDK's API client: the account's domain (null until the server assigned one) and
 * the transport its requests go through. scheme is "https" for the real servers.
 */
public class ApiClient {
    public final HttpTransport transport;
    public final String scheme;
    private final String domain;

    public ApiClient(HttpTransport transport, String scheme, String domain) {
        this.transport = transport;
        this.scheme = scheme;
        this.domain = domain;
    }

    public String getDomain(boolean forHandshake) {
        return domain;
    }

    public static HttpTransport.HttpRequest buildRequest(ApiClient client, String domain, String path, String body, Object headers, int defaults) {
        return new HttpTransport.HttpRequest(client.scheme + "://" + domain + "/" + path, body);
    }
}
