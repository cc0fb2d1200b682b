package unnamed;

import java.util.Iterator;

/** Guava's Splitter (its constructor is private): splits a text with its strategy. */
public final class TextSplitter {
    public final TaskContinuation strategy;

    public TextSplitter(TaskContinuation strategy) {
        this.strategy = strategy;
    }

    public Iterator split(CharSequence sequence) {
        return this.strategy.split(this, sequence);
    }
}
