/*
 * An immutable value holder; the slide test builds it with 0.6, which equals its middle detent.
 */
package unnamed;

/**
 * The sheet's behaviour, as far as the dimming reads it: the half-expanded ratio, the slide offset
 * of the middle of three detents.
 */
public final class SheetBehavior {

  public final float halfExpandedRatio;

  public SheetBehavior(float halfExpandedRatio) {
    this.halfExpandedRatio = halfExpandedRatio;
  }
}
