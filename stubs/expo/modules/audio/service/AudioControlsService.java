// Stand-in for expo-audio's media-controls service (expo.modules.audio.service): no foreground
// service runs here; v is its state (0, not started).
package expo.modules.audio.service;

public class AudioControlsService {
    public static int v;
}
