/*
 * Extends StatsBase with three public mutable long counters, each starting at zero.
 */
package unnamed;

public final class ByteStats extends StatsBase {

  public long bytesTotal;
  public long bytesIn;
  public long bytesOut;

  public ByteStats(StatsConfig config, StatsCallback callback) {
    super(config, callback);
  }
}
