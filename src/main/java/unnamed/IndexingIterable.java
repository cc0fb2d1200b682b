package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/** Iterable of IndexedItem over the iterator that the factory makes. The int is R8's kind. */
public final class IndexingIterable implements Iterable {
    public final Function0 iteratorFactory;

    public IndexingIterable(Function0 iteratorFactory, int kind) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator((Iterator) iteratorFactory.invoke());
    }
}
