/*
 * Computes how far to shrink an image for a target size. For a 400x200 source and a 100x100
 * target, kind 0 gives max(0.25, 0.5)=0.5 and a sample size of 2, while kind 1 gives 0.25 and a
 * sample size of 4. Any kind other than 0 takes the fitting branch.
 */
package unnamed;

/**
 * Kind 0 fills the target, so the image covers it; kind 1 fits inside it and never scales up.
 */
public final class SampleStrategy extends DownsampleStrategy {

  public final int kind;

  public SampleStrategy(int kind) {
    this.kind = kind;
  }

  // The largest power of two not above the inverse of the scale factor, and at least 1.
  @Override
  public final int getSampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
    var factor = getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight);
    // A factor above 1 gives an inverse below 1, which casts to 0; highestOneBit(0) is 0, and max
    // then raises the result to 1.
    return Math.max(1, Integer.highestOneBit((int) (1F / factor)));
  }

  @Override
  public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
    var widthFactor = targetWidth / (float) sourceWidth;
    var heightFactor = targetHeight / (float) sourceHeight;
    if (kind == 0) {
      return Math.max(widthFactor, heightFactor);
    }
    return Math.min(1F, Math.min(widthFactor, heightFactor));
  }
}
