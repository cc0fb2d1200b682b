/*
 * A video player event reporting a subtitle track change. It carries the new and previous tracks
 * and a payload built once from them in the constructor. Equality and hash code depend only on the
 * two tracks, and either track may be null.
 */
package unnamed;

import expo.modules.video.records.SubtitleTrack;
import expo.modules.video.records.SubtitleTrackChangedEventPayload;
import expo.modules.video.records.VideoEventPayload;

public final class SubtitleTrackChangedEvent extends VideoPlayerEvent {
   public final SubtitleTrack oldSubtitleTrack;
   public final SubtitleTrack subtitleTrack;
   public final SubtitleTrackChangedEventPayload payload;

   public SubtitleTrackChangedEvent(SubtitleTrack subtitleTrack, SubtitleTrack oldSubtitleTrack) {
      this.subtitleTrack = subtitleTrack;
      this.oldSubtitleTrack = oldSubtitleTrack;
      // Both fields are final, so the payload built here stays consistent with the tracks for the
      // event's lifetime.
      this.payload = new SubtitleTrackChangedEventPayload(this.subtitleTrack, this.oldSubtitleTrack);
   }

   @Override
   public VideoEventPayload getPayload() {
      return this.payload;
   }

   @Override
   public String getEventName() {
      // Every instance reports the same fixed event name.
      return "subtitleTrackChange";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubtitleTrackChangedEvent)) {
         return false;
      } else {
         SubtitleTrackChangedEvent event = (SubtitleTrackChangedEvent)other;
         // The new tracks are compared first, and the old tracks only when those match.
         if (!Objects2.areEqual(this.subtitleTrack, event.subtitleTrack)) {
            return false;
         } else {
            return Objects2.areEqual(this.oldSubtitleTrack, event.oldSubtitleTrack);
         }
      }
   }

   public int hashCode() {
      // A null track contributes 0, so two null tracks hash to 0, and a null new track with an old
      // track of hash h gives h.
      int result = this.subtitleTrack == null ? 0 : this.subtitleTrack.hashCode();
      result *= 31;
      SubtitleTrack oldTrack = this.oldSubtitleTrack;
      return result + (oldTrack != null ? oldTrack.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "SubtitleTrackChanged(subtitleTrack=" + this.subtitleTrack + ", oldSubtitleTrack=" + this.oldSubtitleTrack + ")";
   }
}
