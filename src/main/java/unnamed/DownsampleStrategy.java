package unnamed;

public abstract class DownsampleStrategy {

  public static final Option c;
  public static final SampleStrategy a;
  public static final SampleStrategy b;
  public static final boolean d;

  public abstract int a(
      int sourceWidth,
      int sourceHeight,
      int targetWidth,
      int targetHeight
  );

  public abstract float b(
      int sourceWidth,
      int sourceHeight,
      int targetWidth,
      int targetHeight
  );

  static {
    // b and the object given to Option.a are the same SampleStrategy instance. a is a separate
    // one, and d is always true.
    SampleStrategy strategy = new SampleStrategy(0);
    a = new SampleStrategy(1);
    b = strategy;
    c = Option.a(strategy, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    d = true;
  }
}
