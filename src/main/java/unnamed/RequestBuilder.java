package unnamed;

import com.priveno.PriveNoRequestListener;

/** A request for one model: its options, transition, thumbnail, error fallback and listener. */
public class RequestBuilder extends BaseRequestOptions {
    public final RequestManager manager;
    public final Object model;
    public TransitionOptions transitionOptions;
    public RequestBuilder thumbnailBuilder;
    public RequestBuilder errorBuilder;
    public PriveNoRequestListener requestListener;

    public RequestBuilder(RequestManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        return (RequestBuilder) applyOptions(options);
    }

    public RequestBuilder transition(TransitionOptions options) {
        transitionOptions = options;
        return this;
    }

    public RequestBuilder thumbnail(RequestBuilder thumbnail) {
        thumbnailBuilder = thumbnail;
        return this;
    }

    public RequestBuilder error(RequestBuilder error) {
        errorBuilder = error;
        return this;
    }

    public RequestBuilder listener(PriveNoRequestListener listener) {
        requestListener = listener;
        return this;
    }

    public void into(LoadTarget target) {
        manager.start(this, target);
    }

    /** Loads at the source's size (or the override) into a target without a view. */
    public void into(ImageLoadTarget target) {
        RequestManager.Request request = manager.new Request(this, null);
        request.plainTarget = target;
        request.onSizeReady(overrideWidth, overrideHeight);
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }
}
