package unnamed;

/** What the SDK's profile and inbox operations (BackgroundTask 1 to 3) work with. */
public class ResolverContext {
    public Object config;
    public Object dependencies;
    public Object profileContext;
    public Object queue;
    public Object controller;
    public Object context;
    public Object inboxStore;
    public Object inboxSource;
    public Object inboxDelivery;
}
