/*
 * Pins the overflow edges of parseInteger and parseLong. The exact minimum and maximum parse,
 * while one past either end gives null. A lone sign, empty text or a non-digit also gives null,
 * and a leading plus is accepted.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberParserTest {
  @Test
  fun parsesIntegersWithinRangeOnly() {
    val texts = listOf("2147483647", "-2147483648", "2147483648", "-2147483649", "99999999999", "+42", "-42", "+", "-", "", "4x", "*4")
    assertEquals(listOf(Int.MAX_VALUE, Int.MIN_VALUE, null, null, null, 42, -42, null, null, null, null, null),
      texts.map(NumberParser::parseInteger))
  }

  @Test
  fun parsesLongsWithinRangeOnly() {
    val texts = listOf("9223372036854775807", "-9223372036854775808", "9223372036854775808", "-9223372036854775809", "+42", "-42", "+", "-", "", "4x", "*4")
    assertEquals(listOf(Long.MAX_VALUE, Long.MIN_VALUE, null, null, 42L, -42L, null, null, null, null, null),
      texts.map(NumberParser::parseLong))
  }
}
