/*
 * Keeps the given list without copying it, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

/**
 * The wire items of one batch, as the client receives them.
 */
public final class ListParcel {

  public final List items;

  public ListParcel(List items) {
    this.items = items;
  }
}
