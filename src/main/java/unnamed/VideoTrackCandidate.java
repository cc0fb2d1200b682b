/*
 * Wraps a video track for selection, scoring eligibility 1 when FlagUtils.isSupported accepts its
 * format support under the exceedCapabilities setting and 0 otherwise. Candidates sort by pixel
 * count and are never treated as compatible for adaptation.
 */
package unnamed;

import androidx.media3.common.Format;

public final class VideoTrackCandidate extends TrackCandidate implements Comparable {
   public final int eligibility;
   public final int pixelCount;

   public VideoTrackCandidate(final int rendererIndex, final TrackGroup trackGroup, final int trackIndex, final SelectionParameters selectionParameters, final int formatSupport) {
      super(rendererIndex, trackGroup, trackIndex);
      this.eligibility = (FlagUtils.isSupported(formatSupport, selectionParameters.exceedCapabilities) ? 1 : 0);
      final Format format = this.format;
      int pixels;
      // An unknown width or height gives -1, which sorts below any known size; 1920 by 1080 gives
      // 2073600.
      if (format.width == -1 || format.height == -1) pixels = -1;
      else pixels = format.width * format.height;
      pixelCount = pixels;
   }

   @Override
   public final boolean isCompatibleForAdaptation(final TrackCandidate other) {
      return false;
   }

   @Override
   public final int getEligibility() {
      return eligibility;
   }

   @Override
   public final int compareTo(final Object o) {
      return Integer.compare(pixelCount, ((VideoTrackCandidate)o).pixelCount);
   }
}
