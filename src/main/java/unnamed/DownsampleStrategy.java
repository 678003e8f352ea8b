package unnamed;

public abstract class DownsampleStrategy {

  public static final Option OPTION;
  public static final SampleStrategy CENTER_INSIDE;
  public static final SampleStrategy DEFAULT;
  public static final boolean IS_BITMAP_FACTORY_SCALING_SUPPORTED;

  public abstract int getSampleSize(
      int sourceWidth,
      int sourceHeight,
      int targetWidth,
      int targetHeight
  );

  public abstract float getScaleFactor(
      int sourceWidth,
      int sourceHeight,
      int targetWidth,
      int targetHeight
  );

  static {
    // DEFAULT and the option's default value are the same SampleStrategy instance. CENTER_INSIDE
    // is a separate one, and IS_BITMAP_FACTORY_SCALING_SUPPORTED is always true.
    SampleStrategy strategy = new SampleStrategy(0);
    CENTER_INSIDE = new SampleStrategy(1);
    DEFAULT = strategy;
    OPTION = Option.memory(strategy, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    IS_BITMAP_FACTORY_SCALING_SUPPORTED = true;
  }
}
