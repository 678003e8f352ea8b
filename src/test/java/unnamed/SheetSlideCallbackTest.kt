/*
 * Checks SheetSlideCallback against detents 0.2, 0.6 and 1, with index 0 as the largest undimmed
 * detent and 0.8 as the full dim. The detent list is shared with the host, so removing entries
 * changes what the callback reads.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SheetSlideCallbackTest {
  private val detents = mutableListOf(0.2f, 0.6f, 1f)
  private val view = SheetContainer(RuntimeEnvironment.getApplication())
  private val callback = SheetSlideCallback(SheetHost(SheetDetents(detents), 0, SheetBehavior(0.6f)), view, 0.8f)

  @Test
  fun slideBetweenTheDetentsDimsTheView() {
    callback.onSlide(view, 0.3f)
    // 0.3 lies halfway between offset 0 and the middle detent's 0.6, and half of 0.8 gives the
    // expected 0.4.
    assertEquals(0.4f, view.alpha, 0.001f)
    callback.onSlide(view, 0.7f)
    callback.onSlide(view, 0f)
    assertEquals(0.4f, view.alpha, 0.001f)
  }

  @Test
  fun boundsAreReadAgainOnDragAndSettleOnly() {
    detents.removeAt(1)
    callback.onStateChanged(view, BottomSheetBehavior.STATE_EXPANDED)
    // After 0.6 is removed, a settled expanded state keeps the old 0.6; only dragging re-reads the
    // bounds and gives 1.
    assertEquals(0.6f, callback.expandedOffset)
    callback.onStateChanged(view, BottomSheetBehavior.STATE_DRAGGING)
    assertEquals(1f, callback.expandedOffset)
    detents.removeAt(1)
    callback.onStateChanged(view, BottomSheetBehavior.STATE_SETTLING)
    assertEquals(1f, callback.collapsedOffset)
    assertEquals(0f, callback.offsetRange)
  }

  @Test
  fun detentsMapToFractions() {
    // Index 0 maps to 0 and the other indices to their detent value, while out-of-range indices
    // and PEEK_HEIGHT_AUTO give -1.
    assertEquals(listOf(0f, 0.6f, 1f, -1f, -1f), listOf(0, 1, 2, 3, BottomSheetBehavior.PEEK_HEIGHT_AUTO).map(callback::detentToFraction))
    detents.removeAt(1)
    assertEquals(listOf(0f, 1f, -1f), listOf(0, 1, 2).map(callback::detentToFraction))
    detents.removeAt(1)
    assertEquals(listOf(1f, -1f), listOf(0, 1).map(callback::detentToFraction))
    detents.addAll(listOf(0.1f, 0.2f, 0.3f))
    // With more than three detents, even index 0 is expected to give -1.
    assertEquals(-1f, callback.detentToFraction(0))
  }
}
