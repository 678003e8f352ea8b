/*
 * Keeps the detent list without copying it, so edits to that list stay visible.
 */
package unnamed;

import java.util.List;

public final class SheetDetents {

  public final List values;

  public SheetDetents(List values) {
    this.values = values;
  }
}
