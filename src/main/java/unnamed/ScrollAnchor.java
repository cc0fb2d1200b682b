package unnamed;

/** The item position a list window keeps in view. */
public final class ScrollAnchor {
    public final int position;

    public ScrollAnchor(int position) {
        this.position = position;
    }
}
