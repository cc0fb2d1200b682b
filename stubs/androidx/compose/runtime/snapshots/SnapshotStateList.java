package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's SnapshotStateList: a mutable list, without snapshot isolation.
 */
public class SnapshotStateList<T> extends ArrayList<T> {
    public SnapshotStateList() {
    }

    public SnapshotStateList(List<T> items) {
        super(items);
    }
}
