package unnamed;

import java.util.List;

/** Media3 track-info factory: the infos of every track of a group, for one renderer. */
public interface ListenerRegistrar {
    List buildBatch(int groupIndex, TrackGroup group, int[] supports);
}
