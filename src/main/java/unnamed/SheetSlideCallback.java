/*
 * Scrubs a ValueAnimator with the bottom sheet's slide offset between the largest undimmed detent
 * and the detent above it. The animator runs from 0 to dimFromProgress01 with a 1 ms duration, and
 * its updates go to a SheetUpdateListener. It is never started here; onSlide sets its fraction
 * directly. The offset bounds are computed in the constructor and recomputed whenever dragging or
 * settling begins.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSlideCallback extends SheetCallback {

  public final ValueAnimator animator;
  public final SheetHost sheet;
  public final View sheetView;

  public float collapsedOffset;
  public float expandedOffset;
  public float offsetRange;

  public SheetSlideCallback(SheetHost sheet, SheetContainer sheetView, float dimFromProgress01) {
    this.sheet = sheet;
    this.sheetView = sheetView;

    collapsedOffset = detentToFraction(sheet.getSheetLargestUndimmedDetentIndex());
    // The next index is clamped to the last detent. With 3 detents and largest undimmed index 2,
    // both offsets are 1 and offsetRange is 0.
    expandedOffset = detentToFraction(MathUtils.clamp(sheet.getSheetLargestUndimmedDetentIndex() + 1, 0, sheet.getSheetDetents().values.size() - 1));
    offsetRange = expandedOffset - collapsedOffset;

    animator = ValueAnimator.ofFloat(0F, dimFromProgress01);
    animator.setDuration(1L);
    animator.addUpdateListener(new SheetUpdateListener(0, this));
  }

  @Override
  public final void onSlide(View view, float slideOffset) {
    // Strict bounds skip the endpoints, so a zero offsetRange never reaches the division. Example:
    // collapsed 0, expanded 0.5, slide 0.25 gives fraction 0.5.
    if (collapsedOffset < slideOffset && slideOffset < expandedOffset) {
      animator.setCurrentFraction((slideOffset - collapsedOffset) / offsetRange);
    }
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    // Only the start of a drag or settle refreshes the bounds, so detent changes apply from the
    // next gesture.
    if (newState != BottomSheetBehavior.STATE_SETTLING && newState != BottomSheetBehavior.STATE_DRAGGING) {
      return;
    }

    collapsedOffset = detentToFraction(sheet.getSheetLargestUndimmedDetentIndex());
    expandedOffset = detentToFraction(MathUtils.clamp(sheet.getSheetLargestUndimmedDetentIndex() + 1, 0, sheet.getSheetDetents().values.size() - 1));
    offsetRange = expandedOffset - collapsedOffset;
  }

  // Maps a detent index to its slide offset; -1 when the index does not exist.
  public final float detentToFraction(int detentIndex) {
    SheetDetents detents = sheet.getSheetDetents();
    int detentCount = detents.values.size();
    switch (detentCount) {
      case 1:
        if (detentIndex == BottomSheetBehavior.PEEK_HEIGHT_AUTO) return -1F;
        switch (detentIndex) {
          case 0:
            return 1F;
          default:
            return -1F;
        }
      case 2:
        if (detentIndex == BottomSheetBehavior.PEEK_HEIGHT_AUTO) return -1F;
        switch (detentIndex) {
          case 0:
            return 0F;
          case 1:
            return 1F;
          default:
            return -1F;
        }
      case 3:
        if (detentIndex == BottomSheetBehavior.PEEK_HEIGHT_AUTO) return -1F;
        switch (detentIndex) {
          case 0:
            return 0F;
          case 1:
            // With three detents, the middle one takes its offset from the behavior's half-expanded
            // ratio.
            return sheet.getSheetBehavior().halfExpandedRatio;
          case 2:
            return 1F;
          default:
            return -1F;
        }
      // Any detent count other than one to three, including zero, gives -1 for every index.
      default:
        return -1F;
    }
  }
}
