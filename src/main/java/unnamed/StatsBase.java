/*
 * An abstract base whose config and callback are fixed at construction and public.
 */
package unnamed;

public abstract class StatsBase {

  public final StatsConfig config;
  public final StatsCallback callback;

  public StatsBase(StatsConfig config, StatsCallback callback) {
    this.config = config;
    this.callback = callback;
  }
}
