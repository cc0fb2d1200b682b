package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the bits of a BitLevelIterable's mask from bit exponent - 1 down to bit 0, one Boolean
 * (bit set) a level.
 */
public final class BitLevelIterator implements Iterator {
    public final BitLevelIterable levels;
    private int level;

    public BitLevelIterator(BitLevelIterable levels) {
        this.levels = levels;
        this.level = levels.exponent - 1;
    }

    @Override
    public boolean hasNext() {
        return level >= 0;
    }

    @Override
    public Object next() {
        if (level < 0) {
            throw new NoSuchElementException();
        }
        return ((levels.mask >> level--) & 1L) != 0;
    }
}
