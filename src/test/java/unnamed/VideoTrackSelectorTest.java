package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;

import com.google.common.collect.ImmutableList;

import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.AudioTrack;
import expo.modules.video.records.SubtitleTrack;
import expo.modules.video.records.SubtitleTrackChangedEventPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** expo-video track selection: tracks changed, selection through parameters, the change event. */
@RunWith(RobolectricTestRunner.class)
public class VideoTrackSelectorTest {
    static Format format(String id, String mime, String language) {
        return new Format.Builder().setId(id).setSampleMimeType(mime).setLanguage(language).build();
    }

    final Format audioEn = format("a1", "audio/mp4a-latm", "en");
    final Format audioDe = format("a2", "audio/mp4a-latm", "de");
    final Format textEn = format("t1", "text/vtt", "en");
    final Format textFr = format("t2", "text/vtt", "fr");
    final Format textNoId = format(null, "text/vtt", "es");
    final TrackGroup audio = new TrackGroup(audioEn, audioDe);
    final TrackGroup text = new TrackGroup(textEn, textFr, textNoId);
    final Tracks tracks = new Tracks(ImmutableList.of(new Tracks.Group(new TrackGroup(format("v", "video/avc", null))), new Tracks.Group(audio), new Tracks.Group(text)));

    @Test
    public void tracksChangedThenSelectionThroughParameters() {
        VideoPlayer player = new VideoPlayer();
        VideoTrackSelector audioSelector = new VideoTrackSelector(player, 0);
        VideoTrackSelector subtitleSelector = new VideoTrackSelector(player, 1);
        player.onTracksChanged(tracks);
        assertEquals(ImmutableList.of(new AudioTrack("a1", "en", null), new AudioTrack("a2", "de", null)), audioSelector.tracks);
        // the format without an id stays selectable but is not listed
        assertEquals(ImmutableList.of(new SubtitleTrack("t1", "en", null), new SubtitleTrack("t2", "fr", null)), subtitleSelector.tracks);
        assertEquals(3, subtitleSelector.formats.size());
        assertNull(audioSelector.selectedFormat);

        player.i.setTrackSelectionParameters(player.i.getTrackSelectionParameters().buildUpon()
                .setPreferredAudioLanguages("de").addOverride(new TrackSelectionOverride(text, 1)).build());
        assertSame(audioDe, audioSelector.selectedFormat);
        assertSame(textFr, subtitleSelector.selectedFormat);

        SubtitleTrackChangedEvent event = new SubtitleTrackChangedEvent(SubtitleTrackMapper.fromFormat(textFr), SubtitleTrackMapper.fromFormat(textEn));
        assertEquals("subtitleTrackChange", event.getEventName());
        assertEquals(new SubtitleTrackChangedEventPayload(new SubtitleTrack("t2", "fr", null), new SubtitleTrack("t1", "en", null)), event.getPayload());
    }

    @Test
    public void disablingClearsOverridesAndFallsBackToLanguage() {
        VideoPlayer player = new VideoPlayer();
        VideoTrackSelector subtitleSelector = new VideoTrackSelector(player, 1);
        player.onTracksChanged(tracks);
        player.i.setTrackSelectionParameters(new TrackParametersBuilder().setPreferredTextLanguages("en")
                .addOverride(new TrackSelectionOverride(text, 1)).addOverride(new TrackSelectionOverride(audio, 0)).build());
        assertSame(textFr, subtitleSelector.selectedFormat);

        subtitleSelector.setSubtitlesEnabled(false);
        SelectionParameters parameters = player.i.getTrackSelectionParameters();
        assertTrue(parameters.disabledTrackTypes.contains(3));
        assertEquals(ImmutableList.of(audio), ImmutableList.copyOf(parameters.overrides.keySet()));
        assertSame(textEn, subtitleSelector.selectedFormat);

        subtitleSelector.setSubtitlesEnabled(true);
        assertTrue(player.i.getTrackSelectionParameters().disabledTrackTypes.isEmpty());
        // an override without an index leaves the choice to the language
        player.i.setTrackSelectionParameters(new TrackParametersBuilder().setPreferredTextLanguages("fr")
                .addOverride(new TrackSelectionOverride(text, ImmutableList.of())).build());
        assertSame(textFr, subtitleSelector.selectedFormat);
    }

    @Test
    public void overrideIndicesMustFitTheGroup() {
        TrackSelectionOverride override = new TrackSelectionOverride(text, 2);
        assertEquals(ImmutableList.of(2), override.trackIndices);
        assertEquals(override, new TrackSelectionOverride(text, ImmutableList.of(2)));
        assertThrows(IllegalArgumentException.class, () -> new TrackSelectionOverride(text, 3));
        assertThrows(IllegalArgumentException.class, () -> new TrackSelectionOverride(text, -1));
    }
}
