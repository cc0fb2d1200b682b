/*
 * Reacts to each vertical offset change of a collapsing layout by recording the offset, moving
 * every child according to its collapse mode, refreshing the scrim, and then feeding an expansion
 * fraction and fade thresholds to the title and subtitle text helpers. Title and subtitle receive
 * identical values, all derived from the layout height, its minimum height, the top system inset
 * and the scrim trigger height.
 */
package unnamed;

import android.view.View;

public final class CollapsingOffsetListener implements OffsetChangedListener {
   public final CollapsingToolbarLayout layout;
   public CollapsingOffsetListener(final CollapsingToolbarLayout collapsingToolbarLayout) {
      super();
      this.layout = collapsingToolbarLayout;
   }

   @Override
   public final void onOffsetChanged(final int actualOffset) {
      final CollapsingToolbarLayout layout = this.layout;
      final CollapsingTextHelper subtitleHelper = layout.collapsingSubtitleHelper;
      final CollapsingTextHelper titleHelper = layout.collapsingTitleHelper;
      // Stored before anything else, because offsetY below is read back from this field rather
      // than from the parameter.
      layout.currentOffset = actualOffset;
      int insetTop;
      // With no insets received yet the top inset counts as 0, so the whole height minus the
      // minimum height is collapsible.
      if (layout.lastInsets != null) insetTop = layout.lastInsets.getSystemWindowInsetTop();
      else insetTop = 0;
      for (int childCount = layout.getChildCount(), i = 0; i < childCount; ++i) {
         final View child = layout.getChildAt(i);
         final CollapsingLayoutParams collapsingLayoutParams = (CollapsingLayoutParams)child.getLayoutParams();
         final ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.getViewOffsetHelper(child);
         final int collapseMode = collapsingLayoutParams.collapseMode;
         // Only modes 1 and 2 move a child; any other mode leaves its offset untouched.
         if (collapseMode != 1) {
            // parallax
            if (collapseMode == 2) offsetHelper.setTopAndBottomOffset(Math.round(-actualOffset * collapsingLayoutParams.parallaxMultiplier));
         }
         else {
            // pinned: keep the child inside the layout
            final CollapsingLayoutParams collapsingLayoutParams2 = (CollapsingLayoutParams)child.getLayoutParams();
            // Scrolling up makes actualOffset negative, so -actualOffset pushes the child down,
            // clamped to the room below it; e.g. height 300, layoutTop 50, child 100, margin 10
            // caps it at 140, so an offset of -200 yields 140.
            offsetHelper.setTopAndBottomOffset(MathUtils.clamp(-actualOffset, 0, layout.getHeight() - CollapsingToolbarLayout.getViewOffsetHelper(child).layoutTop - child.getHeight() - collapsingLayoutParams2.bottomMargin));
         }
      }
      layout.updateScrimVisibility();
      // The status-bar scrim is redrawn only when a top inset actually exists.
      if (layout.statusBarScrim != null && insetTop > 0) layout.postInvalidateOnAnimation();
      final int height = layout.getHeight();
      // Distance the layout can collapse; e.g. height 300, minimum 56, inset 24 gives 220.
      final int expandRange = height - layout.getMinimumHeight() - insetTop;
      final int topInset = height - layout.getScrimVisibleHeightTrigger();
      final int offsetY = expandRange + layout.currentOffset;
      // Offset -110 over a range of 220 gives 0.5, half collapsed.
      final float expansionFraction = (float)Math.abs(actualOffset) / expandRange;
      // Share of the range scrolled before the scrim trigger is reached, capped at 1; a trigger of
      // 160 on height 300 gives 140/220, about 0.64.
      final float titleStartFraction = Math.min(1.0f, (float)topInset / expandRange);
      titleHelper.fadeModeStartFraction = titleStartFraction;
      titleHelper.fadeModeThresholdFraction = AnimationUtils.blend(1.0f, titleStartFraction, 0.5f, titleStartFraction);
      titleHelper.currentOffsetY = offsetY;
      titleHelper.setExpansionFraction(expansionFraction);
      final float subtitleStartFraction = Math.min(1.0f, (float)topInset / expandRange);
      subtitleHelper.fadeModeStartFraction = subtitleStartFraction;
      subtitleHelper.fadeModeThresholdFraction = AnimationUtils.blend(1.0f, subtitleStartFraction, 0.5f, subtitleStartFraction);
      subtitleHelper.currentOffsetY = offsetY;
      subtitleHelper.setExpansionFraction(expansionFraction);
   }
}
