package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Splits text into pieces with its strategy; empty pieces are dropped when omitEmptyStrings is set. */
public final class TextSplitter {
    public final TaskContinuation strategy;
    public final boolean omitEmptyStrings;

    public TextSplitter(TaskContinuation strategy, boolean omitEmptyStrings) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
    }

    public List<String> splitToList(CharSequence sequence) {
        List<String> pieces = new ArrayList<>();
        Iterator iterator = strategy.split(this, sequence);
        while (iterator.hasNext()) {
            pieces.add((String) iterator.next());
        }
        return pieces;
    }
}
