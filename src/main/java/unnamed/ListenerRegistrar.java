package unnamed;

import java.util.List;

/** Media3 DefaultTrackSelector's TrackInfo.Factory: the candidates of one track group for a renderer. */
public interface ListenerRegistrar {
    List buildBatch(int rendererIndex, TrackGroup group, int[] formatSupports);
}
