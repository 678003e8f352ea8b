/*
 * Static factories that wrap a whole Pair, or only its first or its second part, in a new
 * FlowSource.
 */
package unnamed;

import kotlin.Pair;

public final class Flows {

  public static FlowSource sourceOf(Pair source) {
    return new FlowSource(source);
  }

  public static FlowSource firstSourceOf(Pair source) {
    return new FlowSource(source.getFirst());
  }

  public static FlowSource secondSourceOf(Pair source) {
    return new FlowSource(source.getSecond());
  }
}
