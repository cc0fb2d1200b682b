package unnamed;

/**
 * Builder of a Firestore message: edits {@link #instance} in place until {@link #build()} hands it
 * out; copyOnWrite gives the builder a fresh copy once the built message has been handed out.
 */
public abstract class MessageBuilder {
    public Object instance;
    private boolean built;

    protected MessageBuilder(Object instance) {
        this.instance = instance;
    }

    protected abstract Object copyOf(Object message);

    public final void copyOnWrite() {
        if (this.built) {
            this.instance = copyOf(this.instance);
            this.built = false;
        }
    }

    public final Object build() {
        this.built = true;
        return this.instance;
    }
}
