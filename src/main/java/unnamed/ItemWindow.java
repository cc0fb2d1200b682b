package unnamed;

import java.util.List;

/** A window over loaded groups: groups before offset are scrolled past. */
public final class ItemWindow {
    public final List<ItemGroup> groups;
    public int offset;

    public ItemWindow(List<ItemGroup> groups, int offset) {
        this.groups = groups;
        this.offset = offset;
    }

    public int positionOf(ScrollAnchor anchor) {
        return anchor.position;
    }

    public void shift(int by) {
        offset += by;
    }
}
