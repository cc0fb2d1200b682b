package unnamed;

import com.google.common.collect.ImmutableList;

/** Media3's Tracks: the groups of tracks that a player currently has. */
public final class Tracks {
    public final ImmutableList<Group> groups;

    public Tracks(ImmutableList<Group> groups) {
        this.groups = groups;
    }

    /** Media3's Tracks.Group: one TrackGroup as the player sees it. */
    public static final class Group {
        public final int length;
        public final TrackGroup mediaTrackGroup;

        public Group(TrackGroup mediaTrackGroup) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.length = mediaTrackGroup.length;
        }
    }
}
