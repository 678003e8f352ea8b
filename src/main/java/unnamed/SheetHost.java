/*
 * A read-only bundle of what a SheetSlideCallback is built from: the detents, the index of the
 * largest undimmed detent, and the behaviour. The getters return the stored objects, so edits to
 * the detent list reach every reader.
 */
package unnamed;

public final class SheetHost {

  private final SheetDetents detents;
  private final int largestUndimmedDetentIndex;
  private final SheetBehavior behavior;

  public SheetHost(SheetDetents detents, int largestUndimmedDetentIndex, SheetBehavior behavior) {
    this.detents = detents;
    this.largestUndimmedDetentIndex = largestUndimmedDetentIndex;
    this.behavior = behavior;
  }

  public SheetDetents getSheetDetents() {
    return detents;
  }

  public int getSheetLargestUndimmedDetentIndex() {
    return largestUndimmedDetentIndex;
  }

  public SheetBehavior getSheetBehavior() {
    return behavior;
  }
}
