/*
 * Follows either the audio or the subtitle tracks of a video player, depending on kind, and works
 * out which format is selected. On new tracks, onTracksChanged rebuilds the format map and track
 * list from scratch and then recomputes selectedFormat; a parameter change only recomputes it. An
 * explicit override wins, and otherwise the first known format matching the first preferred
 * language is chosen. setAudioEnabled and setSubtitlesEnabled rewrite the player's selection
 * parameters to switch a track type on or off. The player is held weakly, so the player-reading
 * methods return early or null once it is gone.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.AudioTrack;
import expo.modules.video.records.SubtitleTrack;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrackSelector implements VideoPlayerListener {
    /**
     * Result of the last selection pass for this kind; null when neither an override nor a
     * language match is found.
     */
    public Format selectedFormat;
    public TrackSelectionOverride selectedOverride;
    // 0 tracks audio, any other value tracks subtitles
    public final int kind;
    /**
     * Weak, so the selector does not keep the player alive; each use reads it again and stops when
     * it has been cleared.
     */
    public final WeakReference<VideoPlayer> playerRef;
    /**
     * Maps each collected format to its track group and its index in that group, in the order the
     * groups were reported; equal formats keep one entry.
     */
    public final LinkedHashMap<Format, Pair<TrackGroup, Integer>> formats;
    /**
     * Track records built from the collected formats; a format whose mapper returns null stays in
     * formats but has no entry here.
     */
    public final ArrayList tracks;

    public VideoTrackSelector(VideoPlayer videoPlayer, int kind) {
        this.kind = kind;
        // Both branches do the same work, so kind only matters later, in the listener callbacks.
        switch (kind) {
            case 1:
                this.playerRef = new WeakReference<>(videoPlayer);
                this.formats = new LinkedHashMap<>();
                this.tracks = new ArrayList();
                videoPlayer.V0(this);
                return;
            default:
                this.playerRef = new WeakReference<>(videoPlayer);
                this.formats = new LinkedHashMap<>();
                this.tracks = new ArrayList();
                videoPlayer.V0(this);
                return;
        }
    }

    /**
     * Returns the format named by the first audio override, otherwise the first collected format
     * whose language equals the first preferred audio language, or null.
     */
    public Format selectedAudioFormat() {
        VideoPlayer videoPlayer = this.playerRef.get();
        ExoPlayer exoPlayerInstance = videoPlayer != null ? videoPlayer.i : null;
        SelectionParameters trackSelectionParameters = exoPlayerInstance != null ? exoPlayerInstance.getTrackSelectionParameters() : null;
        ImmutableList languages = trackSelectionParameters != null ? trackSelectionParameters.preferredAudioLanguages : null;
        // Only the first audio override decides the explicitly selected track
        Format overrideFormat = null;
        if (trackSelectionParameters != null && trackSelectionParameters.overrides != null) {
            Iterator it = trackSelectionParameters.overrides.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                TrackGroup trackGroup = (TrackGroup) entry.getKey();
                TrackSelectionOverride trackOverride = (TrackSelectionOverride) entry.getValue();
                // Type 1 is the audio type used throughout this class (3 is text); the loop stops
                // at the first audio override even when it lists no indices, leaving the language
                // rule to decide.
                if (trackGroup.type == 1) {
                    Integer index = (Integer) CollectionHelpers.firstOrNull(trackOverride.trackIndices);
                    if (index != null) {
                        // For example an override with indices [2, 0] selects formats[2] of that
                        // group.
                        overrideFormat = trackGroup.formats[index.intValue()];
                    }
                    break;
                }
            }
        }
        Format languageFormat = null;
        if (languages != null) {
            UnmodifiableListIterator listIterator = languages.listIterator(0);
            // Only the first preferred language is tried; with preferences [de, en] and only an en
            // format there is no language match.
            if (listIterator.hasNext()) {
                String language = (String) listIterator.next();
                // Formats are searched in insertion order, so the match depends on the order in
                // which onTracksChanged saw the groups.
                for (Format format : this.formats.keySet()) {
                    if (Intrinsics.areEqual(format.language, language)) {
                        languageFormat = format;
                        break;
                    }
                }
            }
        }
        return overrideFormat == null ? languageFormat : overrideFormat;
    }

    /**
     * Same rules as selectedAudioFormat, but for text: type 3 overrides and the preferred text
     * languages.
     */
    public Format selectedSubtitleFormat() {
        VideoPlayer videoPlayer = this.playerRef.get();
        ExoPlayer exoPlayerInstance = videoPlayer != null ? videoPlayer.i : null;
        SelectionParameters trackSelectionParameters = exoPlayerInstance != null ? exoPlayerInstance.getTrackSelectionParameters() : null;
        ImmutableList languages = trackSelectionParameters != null ? trackSelectionParameters.preferredTextLanguages : null;
        // Only the first text override decides the explicitly selected track
        Format overrideFormat = null;
        if (trackSelectionParameters != null && trackSelectionParameters.overrides != null) {
            Iterator it = trackSelectionParameters.overrides.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                TrackGroup trackGroup = (TrackGroup) entry.getKey();
                TrackSelectionOverride trackOverride = (TrackSelectionOverride) entry.getValue();
                if (trackGroup.type == 3) {
                    Integer index = (Integer) CollectionHelpers.firstOrNull(trackOverride.trackIndices);
                    if (index != null) {
                        overrideFormat = trackGroup.formats[index.intValue()];
                    }
                    break;
                }
            }
        }
        Format languageFormat = null;
        if (languages != null) {
            UnmodifiableListIterator listIterator = languages.listIterator(0);
            if (listIterator.hasNext()) {
                String language = (String) listIterator.next();
                for (Format format : this.formats.keySet()) {
                    if (Intrinsics.areEqual(format.language, language)) {
                        languageFormat = format;
                        break;
                    }
                }
            }
        }
        return overrideFormat == null ? languageFormat : overrideFormat;
    }

    /**
     * Nothing changes if the player, its ExoPlayer or the current parameters are missing.
     */
    public void setAudioEnabled(boolean z) {
        VideoPlayer videoPlayer = this.playerRef.get();
        if (videoPlayer == null) {
            return;
        }
        ExoPlayer exoPlayerInstance = videoPlayer.i;
        if (exoPlayerInstance == null) {
            return;
        }
        SelectionParameters current = exoPlayerInstance.getTrackSelectionParameters();
        if (current == null) {
            return;
        }
        // The current parameters must be DefaultTrackSelectionParameters, because the builder is
        // created from that cast.
        TrackParametersBuilder builder = new TrackParametersBuilder((DefaultTrackSelectionParameters) current);
        builder.setTrackTypeDisabled(1, !z);
        SelectionParameters f = builder.build();
        // When disabling, audio overrides are dropped too, so re-enabling falls back to the
        // preferred languages rather than the old explicit track.
        if (!z) {
            f = f.buildUpon().clearOverridesOfType(1).build();
        }
        // The weak reference is read again before applying, and the update is skipped if the
        // player was cleared in between.
        VideoPlayer videoPlayer2 = this.playerRef.get();
        if (videoPlayer2 != null) {
            ExoPlayer exoPlayerInstance2 = videoPlayer2.i;
            if (exoPlayerInstance2 != null) {
                exoPlayerInstance2.setTrackSelectionParameters(f);
            }
        }
    }

    /**
     * Subtitle counterpart of setAudioEnabled, acting on track type 3 and its overrides.
     */
    public void setSubtitlesEnabled(boolean z) {
        VideoPlayer videoPlayer = this.playerRef.get();
        if (videoPlayer == null) {
            return;
        }
        ExoPlayer exoPlayerInstance = videoPlayer.i;
        if (exoPlayerInstance == null) {
            return;
        }
        SelectionParameters current = exoPlayerInstance.getTrackSelectionParameters();
        if (current == null) {
            return;
        }
        TrackParametersBuilder builder = new TrackParametersBuilder((DefaultTrackSelectionParameters) current);
        builder.setTrackTypeDisabled(3, !z);
        SelectionParameters f = builder.build();
        if (!z) {
            f = f.buildUpon().clearOverridesOfType(3).build();
        }
        VideoPlayer videoPlayer2 = this.playerRef.get();
        if (videoPlayer2 != null) {
            ExoPlayer exoPlayerInstance2 = videoPlayer2.i;
            if (exoPlayerInstance2 != null) {
                exoPlayerInstance2.setTrackSelectionParameters(f);
            }
        }
    }

    /**
     * Ignores its arguments and recomputes the selection from the player's current parameters and
     * the formats collected so far.
     */
    @Override // unnamed.VideoPlayerListener
    public final void onTrackSelectionParametersChanged(VideoPlayer videoPlayer, SelectionParameters trackSelectionParameters) {
        switch (this.kind) {
            case 0:
                this.selectedFormat = selectedAudioFormat();
                return;
            default:
                this.selectedFormat = selectedSubtitleFormat();
                return;
        }
    }

    /**
     * Keeps only audio or only text formats according to kind, then recomputes the selection.
     */
    @Override // unnamed.VideoPlayerListener
    public final void onTracksChanged(VideoPlayer videoPlayer, Tracks tracks) {
        switch (this.kind) {
            case 0:
                // Both collections are cleared first so formats from earlier media do not linger.
                this.formats.clear();
                this.tracks.clear();
                UnmodifiableListIterator listIterator = tracks.groups.listIterator(0);
                while (listIterator.hasNext()) {
                    Tracks.Group trackGroupInfo = (Tracks.Group) listIterator.next();
                    int i2 = trackGroupInfo.length;
                    TrackGroup trackGroup = trackGroupInfo.mediaTrackGroup;
                    for (int i3 = 0; i3 < i2; i3++) {
                        Format format = trackGroup.formats[i3];
                        // The format itself is the key, and its group and index are kept for
                        // lookups; for example the third format of a group is stored with index 2.
                        if (MimeTypes.isAudio(format.sampleMimeType)) {
                            this.formats.put(format, new Pair<>(trackGroup, Integer.valueOf(i3)));
                            AudioTrack audioTrack = AudioTrackMapper.fromFormat(format);
                            if (audioTrack != null) {
                                this.tracks.add(audioTrack);
                            }
                        }
                    }
                }
                // The selection is recomputed only after the map is rebuilt, because the language
                // fallback searches formats.
                this.selectedFormat = selectedAudioFormat();
                return;
            default:
                this.formats.clear();
                this.tracks.clear();
                UnmodifiableListIterator listIterator2 = tracks.groups.listIterator(0);
                while (listIterator2.hasNext()) {
                    Tracks.Group trackGroupInfo2 = (Tracks.Group) listIterator2.next();
                    int i4 = trackGroupInfo2.length;
                    TrackGroup trackGroup2 = trackGroupInfo2.mediaTrackGroup;
                    for (int i5 = 0; i5 < i4; i5++) {
                        Format format2 = trackGroup2.formats[i5];
                        if (MimeTypes.isText(format2.sampleMimeType)) {
                            this.formats.put(format2, new Pair<>(trackGroup2, Integer.valueOf(i5)));
                            SubtitleTrack subtitleTrack = SubtitleTrackMapper.fromFormat(format2);
                            if (subtitleTrack != null) {
                                this.tracks.add(subtitleTrack);
                            }
                        }
                    }
                }
                this.selectedFormat = selectedSubtitleFormat();
                return;
        }
    }
}
