// Stand-in for expo-audio's AudioRecorder (expo.modules.audio): no microphone here, only whether
// it has been released.
package expo.modules.audio;

public class AudioRecorder {
    public boolean released;

    /** Stops recording and frees the recorder. */
    public void b1() {
        released = true;
    }
}
