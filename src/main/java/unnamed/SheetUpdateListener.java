/*
 * Routes animator frames to the owner's sheetView, so each frame of an alpha animation dims that
 * view. The cast expects the animator to produce Float values, and kinds other than 0 ignore
 * updates.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Kind 0 sets the owner's sheet view alpha to the animator's current value.
 */
public final class SheetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final int kind;
  public final SheetSlideCallback owner;

  public SheetUpdateListener(int kind, SheetSlideCallback owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    if (kind == 0) {
      owner.sheetView.setAlpha((float) animation.getAnimatedValue());
    }
  }
}
