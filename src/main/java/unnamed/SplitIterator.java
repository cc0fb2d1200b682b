package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The pieces of a sequence between occurrences of a separator string (kind 1). */
public final class SplitIterator implements Iterator<String> {
    private final TextSplitter splitter;
    private final CharSequence sequence;
    private final String separator;
    private int offset;
    private String next;

    public SplitIterator(TextSplitter splitter, CharSequence sequence, String separator, int kind) {
        this.splitter = splitter;
        this.sequence = sequence;
        this.separator = separator;
    }

    private String advance() {
        while (offset != -1) {
            String text = sequence.toString();
            int end = separator.isEmpty() ? -1 : text.indexOf(separator, offset);
            String piece;
            if (end == -1) {
                piece = text.substring(offset);
                offset = -1;
            } else {
                piece = text.substring(offset, end);
                offset = end + separator.length();
            }
            if (!(splitter.omitEmptyStrings && piece.isEmpty())) {
                return piece;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = advance();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
