package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DownsampleStrategyTest {
  @Test
  fun theOptionCarriesTheFillingStrategy() {
    assertSame(DownsampleStrategy.b, DownsampleStrategy.c.defaultValue)
    assertEquals(0.5f, DownsampleStrategy.b.b(400, 200, 100, 100))
    assertEquals(2, DownsampleStrategy.b.a(400, 200, 100, 100))
    assertEquals(2f, DownsampleStrategy.b.b(50, 50, 100, 100))
    assertEquals(1, DownsampleStrategy.b.a(50, 50, 100, 100))
  }

  @Test
  fun theOtherStrategyFitsWithoutScalingUp() {
    assertEquals(0.25f, DownsampleStrategy.a.b(400, 200, 100, 100))
    assertEquals(4, DownsampleStrategy.a.a(400, 200, 100, 100))
    assertEquals(2, DownsampleStrategy.a.a(300, 300, 100, 100))
    assertEquals(1f, DownsampleStrategy.a.b(50, 50, 100, 100))
  }
}
