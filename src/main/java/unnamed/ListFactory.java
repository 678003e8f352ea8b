/*
 * A chaining builder: add returns the same builder, and build copies the items, so later adds
 * leave an already-built list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds an unmodifiable list in the order the items were added.
 */
public final class ListFactory {

  private final ArrayList items = new ArrayList();

  public static ListFactory builder() {
    return new ListFactory();
  }

  public ListFactory add(Object item) {
    items.add(item);
    return this;
  }

  public List build() {
    return Collections.unmodifiableList(new ArrayList(items));
  }
}
