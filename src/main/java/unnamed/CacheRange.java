/*
 * Immutable holder of a tag, offset and length; the constructor takes offset first.
 */
package unnamed;

public final class CacheRange {
    public final String tag;
    public final long offset;
    public final long length;

    public CacheRange(long offset, String tag, long length) {
        this.tag = tag;
        this.offset = offset;
        this.length = length;
    }
}
