package unnamed;

/**
 * Builder of a protobuf-lite message: setters work on instance; prepareMutation copies a built
 * instance first, so a message once built does not change.
 */
public class LiteBuilder {
    public LiteMessage instance;
    private boolean built;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4);
    }

    public final void prepareMutation() {
        if (this.built) {
            this.instance = this.instance.copy();
            this.built = false;
        }
    }

    public final LiteMessage build() {
        this.instance.makeImmutable();
        this.built = true;
        return this.instance;
    }
}
