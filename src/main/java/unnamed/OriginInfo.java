package unnamed;

/** Options of a Firestore pipeline stage; id names the options set. */
public final class OriginInfo {
    public static final OriginInfo DEFAULT = new OriginInfo("");

    public final String id;

    public OriginInfo(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OriginInfo && ((OriginInfo) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
