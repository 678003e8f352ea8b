/*
 * Pins the expected scale factors and sample sizes of DownsampleStrategy's DEFAULT and
 * CENTER_INSIDE. The expected numbers follow the same rules as SampleStrategy kind 0 and kind 1.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DownsampleStrategyTest {
  @Test
  fun theOptionCarriesTheFillingStrategy() {
    assertSame(DownsampleStrategy.DEFAULT, DownsampleStrategy.OPTION.defaultValue)
    assertEquals(0.5f, DownsampleStrategy.DEFAULT.getScaleFactor(400, 200, 100, 100))
    assertEquals(2, DownsampleStrategy.DEFAULT.getSampleSize(400, 200, 100, 100))
    assertEquals(2f, DownsampleStrategy.DEFAULT.getScaleFactor(50, 50, 100, 100))
    assertEquals(1, DownsampleStrategy.DEFAULT.getSampleSize(50, 50, 100, 100))
  }

  @Test
  fun theOtherStrategyFitsWithoutScalingUp() {
    assertEquals(0.25f, DownsampleStrategy.CENTER_INSIDE.getScaleFactor(400, 200, 100, 100))
    assertEquals(4, DownsampleStrategy.CENTER_INSIDE.getSampleSize(400, 200, 100, 100))
    // 300 down to 100 is a factor of one third; its inverse, 3, rounds down to the power of two 2.
    assertEquals(2, DownsampleStrategy.CENTER_INSIDE.getSampleSize(300, 300, 100, 100))
    assertEquals(1f, DownsampleStrategy.CENTER_INSIDE.getScaleFactor(50, 50, 100, 100))
  }
}
