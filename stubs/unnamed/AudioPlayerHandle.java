// Stand-in for expo-audio's player handle, the type under which a player reaches the media-controls
// service; every BaseAudioPlayer is one.
package unnamed;

public interface AudioPlayerHandle {
}
