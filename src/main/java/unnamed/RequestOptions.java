package unnamed;

/** Request options built on their own, then applied to a request. */
public class RequestOptions extends BaseRequestOptions {}
