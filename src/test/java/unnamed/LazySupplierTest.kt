/*
 * Checks LazySupplier's invoke by mapping each FlowSource back to its source. Kind 0 is expected
 * to give both pair halves even when disabled, and other kinds the whole pair only while enabled.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LazySupplierTest {
  private val pair = Pair("first", "second")

  private fun sources(holder: SourceHolder, kind: Int) = (LazySupplier(holder, kind).invoke() as List<*>).map { (it as FlowSource).source }

  @Test
  fun kindZeroGivesBothParts() {
    assertEquals(listOf("first", "second"), sources(SourceHolder(false, pair), 0))
  }

  @Test
  fun otherKindsGiveTheWholeSourceWhileEnabled() {
    assertSame(pair, sources(SourceHolder(true, pair), 1).single())
    assertEquals(emptyList<Any>(), sources(SourceHolder(false, pair), 1))
  }
}
