// Stand-in for expo-audio's AudioModule: the players, playlists and recorders that JavaScript
// created, by id, and the items waiting to be loaded.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class AudioModuleHost {
    public final List<Object> pendingItems = new ArrayList<>();
    public final Map<String, AudioPlayer> players = new LinkedHashMap<>();
    public final Map<String, AudioPlaylist> playlists = new LinkedHashMap<>();
    public final Map<String, AudioRecorder> recorders = new LinkedHashMap<>();
    public boolean audioConfigured;

    /** Forgets the audio mode set by JavaScript. */
    public void resetState() {
        audioConfigured = false;
    }

    /** Every player, then every playlist. */
    public Sequence<Object> allPlayers() {
        return SequencesKt.plus(CollectionsKt.asSequence(players.values()), (Iterable) playlists.values());
    }
}
