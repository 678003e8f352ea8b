/*
 * Checks that an OptionGroup shows later changes to the list it was given but throws on writes
 * through its own options.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class OptionGroupTest {
  @Test
  fun showsTheListReadOnly() {
    val options = mutableListOf("a")
    val group = object : OptionGroup("key", options, true) {}
    options += "b"
    assertEquals(listOf("a", "b"), group.options)
    assertEquals(UnsupportedOperationException::class.java, runCatching { group.options.add("c") }.exceptionOrNull()!!.javaClass)
  }
}
