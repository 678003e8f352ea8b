/*
 * Abstract labeled group holding a key, its options and a selectable flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class OptionGroup implements Labeled {

  public final String key;
  public final List options;
  public final boolean selectable;

  public OptionGroup(String key, List options, boolean selectable) {
    this.key = key;
    // A read-only view: changes the caller later makes to the passed list still show through.
    this.options = Collections.unmodifiableList(options);
    this.selectable = selectable;
  }
}
