/*
 * An immutable pair of an enabled flag and a Pair source; LazySupplierTest reads both.
 */
package unnamed;

import kotlin.Pair;

public final class SourceHolder {

  public final boolean enabled;
  public final Pair source;

  public SourceHolder(boolean enabled, Pair source) {
    this.enabled = enabled;
    this.source = source;
  }
}
