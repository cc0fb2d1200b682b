package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Byte-array data source, video track candidates, seek-limiting player, caption style, metrics. */
@RunWith(RobolectricTestRunner.class)
public class SmallMedia3JobsTest {
    final Uri uri = Uri.parse("data:bytes");

    @Test
    public void byteArrayDataSourceOpenReadClose() throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(new byte[] {1, 2, 3, 4, 5, 6});
        assertEquals(3, source.open(new DataSpec(uri, 2, 3)));
        assertTrue(source.transferring);
        byte[] buffer = new byte[8];
        assertEquals(2, source.read(buffer, 0, 2));
        assertEquals(1, source.read(buffer, 2, 8));
        assertEquals(-1, source.read(buffer, 3, 8));
        assertEquals(0, source.read(buffer, 3, 0));
        assertArrayEquals(new byte[] {3, 4, 5}, java.util.Arrays.copyOf(buffer, 3));
        assertEquals(3, source.bytesTransferred);
        assertEquals(uri, source.getUri());
        source.close();
        assertFalse(source.transferring);
        assertNull(source.getUri());

        // without a length the rest of the bytes is served
        assertEquals(5, source.open(new DataSpec(uri, 1, -1)));
        DataSourceException e = assertThrows(DataSourceException.class, () -> source.open(new DataSpec(uri, 7, -1)));
        assertEquals(2008, e.reason);
        assertThrows(IllegalArgumentException.class, () -> new ByteArrayDataSource(new byte[0]));
    }

    @Test
    public void videoTrackCandidatesRankByPixels() {
        TrackGroup group = new TrackGroup(new Format.Builder().setSampleMimeType("video/avc").setWidth(640).setHeight(360).build(),
                new Format.Builder().setSampleMimeType("video/avc").setWidth(1280).setHeight(720).build(),
                new Format.Builder().setSampleMimeType("video/avc").build());
        SelectionParameters strict = new TrackParametersBuilder().build().buildUpon().build();
        TrackParametersBuilder builder = new TrackParametersBuilder();
        builder.exceedCapabilities = false;
        SelectionParameters noExceed = builder.build();
        VideoTrackCandidate small = new VideoTrackCandidate(0, group, 0, strict, 4);
        VideoTrackCandidate large = new VideoTrackCandidate(0, group, 1, strict, 3);
        VideoTrackCandidate unknown = new VideoTrackCandidate(0, group, 2, noExceed, 3);
        assertEquals(640 * 360, small.pixelCount);
        assertEquals(-1, unknown.pixelCount);
        assertEquals(1, small.getEligibility());
        assertEquals(1, large.getEligibility());
        assertEquals(0, unknown.getEligibility());
        assertTrue(small.compareTo(large) < 0 && unknown.compareTo(small) < 0);
        assertFalse(small.isCompatibleForAdaptation(large));
    }

    @Test
    public void seekOverridePlayerClampsAndRemovesCommand() {
        ExoPlayer player = new ExoPlayer();
        player.seekTo(3000);
        SeekOverridePlayer wrapper = new SeekOverridePlayer(player, 10000, 5000, true);
        wrapper.seekBack();
        assertEquals(0, player.getCurrentPosition());
        wrapper.seekForward();
        wrapper.seekForward();
        assertEquals(20000, player.getCurrentPosition());
        wrapper.seekBack();
        assertEquals(15000, player.getCurrentPosition());
        assertFalse(wrapper.getAvailableCommands().flags.get(5));
        assertTrue(wrapper.getAvailableCommands().flags.get(11));
        assertTrue(player.getAvailableCommands().flags.get(5));
        assertTrue(new SeekOverridePlayer(player, 1, 1, false).getAvailableCommands().flags.get(5));
    }

    @Test
    public void captionStyleListenerAppliesUserStyle() {
        Context context = RuntimeEnvironment.getApplication();
        CaptioningManager manager = context.getSystemService(CaptioningManager.class);
        PlayerView view = new PlayerView(context);
        SubtitleView subtitles = view.getSubtitleView();
        CaptionStyleListener listener = new CaptionStyleListener(view, context);
        manager.addCaptioningChangeListener(listener);
        shadowOf(manager).setFontScale(2f);
        shadowOf(manager).setEnabled(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2 * SubtitleView.DEFAULT_TEXT_SIZE_FRACTION, subtitles.textSizeFraction, 1e-6);
        assertEquals(manager.getUserStyle().edgeColor, subtitles.style.edgeColor);
        shadowOf(manager).setEnabled(false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(CaptionStyleCompat.DEFAULT, subtitles.style);
        assertEquals(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION, subtitles.textSizeFraction, 1e-6);
    }

    @Test
    public void metricsBuildersFillTheRecords() {
        TrackChangeEvent.Builder track = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO);
        MetricsBuilders.setTrackStateActive(track);
        MetricsBuilders.setTrackChangeReason(track, TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE);
        MetricsBuilders.setSampleMimeType(track, "video/avc");
        MetricsBuilders.setTrackWidth(track, 1280);
        MetricsBuilders.setTrackBitrate(track, 800);
        TrackChangeEvent event = track.build();
        assertEquals(TrackChangeEvent.TRACK_STATE_ON, event.getTrackState());
        assertEquals("video/avc", event.getSampleMimeType());
        assertEquals(1280, event.getWidth());
        assertEquals(800, event.getBitrate());
        PlaybackMetrics metrics = MetricsBuilders.withPlayerVersion(MetricsBuilders.withPlayerName(MetricsBuilders.newPlaybackMetricsBuilder())).build();
        assertEquals("AndroidXMedia3", metrics.getPlayerName());
        assertEquals("1.9.1", metrics.getPlayerVersion());
    }
}
