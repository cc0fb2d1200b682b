package unnamed;

import java.util.Iterator;

/** How a {@link TextSplitter} finds its pieces in a sequence. */
public interface TaskContinuation {
    Iterator split(TextSplitter splitter, CharSequence sequence);
}
