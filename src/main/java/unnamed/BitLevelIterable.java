package unnamed;

import java.util.Iterator;

public final class BitLevelIterable implements Iterable {
    public final int exponent;
    public final long mask;

    /**
     * Example: maxBits 10 gives nums 11, exponent 3 and mask 7 & 11 = 3.
     */
    public BitLevelIterable(int maxBits) {
        int nums = maxBits + 1;
        // Highest power-of-two exponent not above nums, and the bits of nums below that power.
        this.exponent = (int) Math.floor(Math.log(nums) / Math.log(2.0d));
        this.mask = ((long) Math.pow(2.0d, this.exponent)) - 1 & ((long) nums);
    }

    @Override
    public Iterator iterator() {
        return new BitLevelIterator(this);
    }
}
