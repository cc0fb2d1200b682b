// Stand-in for expo-video's source listener: told once a player's new source is set.
package unnamed;

public interface PlaybackListener {
    void onSourceSet();
}
