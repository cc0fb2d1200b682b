package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's SplittingIterator for a string separator (kind 1): the parts of the text between the
 * separators, empty parts included.
 */
public final class SplitIterator implements Iterator {
    public final TextSplitter splitter;
    public final String text;
    public final String separator;
    public int offset;

    public SplitIterator(TextSplitter splitter, CharSequence sequence, String separator, int kind) {
        this.splitter = splitter;
        this.text = sequence.toString();
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        return this.offset >= 0;
    }

    @Override
    public Object next() {
        if (this.offset < 0) {
            throw new NoSuchElementException();
        }
        int end = this.separator.isEmpty() ? -1 : this.text.indexOf(this.separator, this.offset);
        String part = this.text.substring(this.offset, end < 0 ? this.text.length() : end);
        this.offset = end < 0 ? -1 : end + this.separator.length();
        return part;
    }
}
