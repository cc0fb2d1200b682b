package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** expo-audio cleanup coroutines, launched the way the module launches them. */
@RunWith(RobolectricTestRunner.class)
public class AudioCleanupCoroutineTest {
    final AudioModuleHost host = new AudioModuleHost();
    final ExoPlayer playing = new ExoPlayer();
    final ExoPlayer paused = new ExoPlayer();
    final ExoPlayer list = new ExoPlayer();
    final AudioRecorder recorder = new AudioRecorder();

    void setUp() {
        playing.prepare();
        playing.play();
        list.prepare();
        list.play();
        host.players.put("p1", new AudioPlayer(playing));
        host.players.put("p2", new AudioPlayer(paused));
        host.playlists.put("l1", new AudioPlaylist(list));
        host.recorders.put("r1", recorder);
        host.pendingItems.add("next");
        host.audioConfigured = true;
        AudioRegistry.entries.put("p1", host.players.get("p1"));
    }

    static Object run(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void kindZeroStopsPlayersReleasesRecordersAndClearsRegistry() throws Exception {
        setUp();
        run(new AudioCleanupCoroutine(0, host, null));
        assertFalse(playing.isPlaying());
        assertEquals(ExoPlayer.STATE_IDLE, playing.playbackState);
        assertEquals(ExoPlayer.STATE_IDLE, list.playbackState);
        assertTrue(recorder.released);
        assertTrue(AudioRegistry.entries.isEmpty());
        assertTrue(host.pendingItems.isEmpty());
        assertFalse(host.audioConfigured);
    }

    @Test
    public void kindOnePausesOnlyThosePlaying() throws Exception {
        setUp();
        run(new AudioCleanupCoroutine(1, host, null));
        assertFalse(playing.isPlaying());
        assertFalse(list.isPlaying());
        assertEquals(ExoPlayer.STATE_READY, playing.playbackState);
        assertFalse(recorder.released);
        assertEquals(1, AudioRegistry.entries.size());
        AudioRegistry.entries.clear();
    }

    @Test
    public void switchMediaItemResumesThroughItsContinuation() throws Exception {
        setUp();
        AudioCleanupCoroutine coroutine = new AudioCleanupCoroutine(1, host, null);
        run((scope, continuation) -> coroutine.switchMediaItem(2, (kotlin.coroutines.Continuation) continuation));
        assertEquals(2, list.currentMediaItemIndex);
        assertEquals(0, playing.currentMediaItemIndex);
        AudioRegistry.entries.clear();
    }
}
