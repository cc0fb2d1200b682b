package unnamed;

/** The safe UTF-8 processor, working on arrays only. */
public final class DefaultUtf8Processor extends Utf8Processor {
    public final int kind;

    public DefaultUtf8Processor(int kind) {
        this.kind = kind;
    }
}
