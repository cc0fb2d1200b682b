package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

/** Guava's singleton iterator (private in Guava): hands out its one element once. */
public final class SingletonIterator extends UnmodifiableIterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
