// Stand-ins for expo-video's records (expo.modules.video.records): the source, the audio and
// subtitle tracks a player offers, and the payload of an event sent to JavaScript.
package expo.modules.video.records

class VideoSource(val uri: String?)

data class AudioTrack(val id: String, val language: String?, val label: String?)

data class SubtitleTrack(val id: String, val language: String?, val label: String?)

interface VideoEventPayload

data class SubtitleTrackChangedEventPayload(val subtitleTrack: SubtitleTrack?, val oldSubtitleTrack: SubtitleTrack?) : VideoEventPayload
