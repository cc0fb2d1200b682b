package unnamed;

import java.util.Iterator;

/** Guava's Splitter.Strategy (private in Guava): the parts of a text for a splitter. */
public interface TaskContinuation {
    Iterator split(TextSplitter splitter, CharSequence sequence);
}
