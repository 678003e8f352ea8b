/*
 * Parses base-10 text to a boxed Integer or Long, returning null instead of throwing on bad or
 * overflowing input.
 */
package unnamed;

public abstract class NumberParser extends ParserBase {

  // Digits are accumulated as a negative number so that the minimum value fits.
  public static Integer parseInteger(String text) {
    var result = 0;
    var negative = false;
    var limit = -Integer.MAX_VALUE;

    text.getClass();
    var radix = 10;
    Radix.checkRadix(radix);

    var length = text.length();

    if (length == 0) return null;

    char first = text.charAt(0);
    int offset;
    int multmin;

    // Only '+' or '-' may precede the digits, and a lone sign yields null. A first character above
    // '0' that is not a digit fails later in Character.digit, which also accepts non-ASCII Unicode
    // digits.
    if (first < '0') {
      offset = 1;

      if (length == 1) return null;

      when: {
        if (first == '+') break when;

        if (first != '-') return null;

        negative = true;

        limit = Integer.MIN_VALUE;
      }

      multmin = -59652323;
    } else {
      offset = 0;
      multmin = -59652323;
    }

    while (offset < length) {
      int digitValue = Character.digit(text.charAt(offset), radix);

      if (digitValue < 0) return null;

      // Once result drops below multmin, multmin is recomputed once as limit / radix. A second
      // drop below it means overflow.
      if (result < multmin) {
        if (multmin != -59652323) return null;
        
        multmin = limit / radix;

        if (result < multmin) return null;
      }

      int product = result * radix;

      // Worked case: "2147483648" reaches product -2147483640, below limit + 8 = -2147483639, so
      // the result is null. "-2147483648" uses limit MIN_VALUE and fits.
      if (product < limit + digitValue) return null;

      result = product - digitValue;

      ++offset;
    }

    if (negative) return result;

    return -result;
  }

  // Digits are accumulated as a negative number so that the minimum value fits.
  public static Long parseLong(String text) {
    // Same steps as parseInteger, with long limits.
    long result = 0L;
    boolean negative = false;
    int offset = 0;
    long limit = -Long.MAX_VALUE;
    text.getClass();
    int radix = 10;
    long multmin;
    int length;
    char firstChar;

    Radix.checkRadix(radix);

    length = text.length();
    if (length == 0) {
      return null;
    }

    firstChar = text.charAt(0);
    multmin = -256204778801521550L;

    if (firstChar < '0') {
      offset = 1;

      if (length == 1) {
        return null;
      }

      if (firstChar == '+') {
        offset = 1;
      } else {
        if (firstChar != '-') {
          return null;
        }

        limit = Long.MIN_VALUE;
        negative = true;
        offset = 1;
      }
    }

    while(offset < length) {
      int digit = Character.digit(text.charAt(offset), radix);

      if (digit < 0) {
        return null;
      }

      if (result < multmin) {
        if (multmin != -256204778801521550L) {
          return null;
        }

        multmin = limit / radix;

        if (result < multmin) {
          return null;
        }
      }

      long product = result * radix;

      if (product < limit + digit) {
        return null;
      }

      result = product - digit;

      ++offset;
    }

    if (negative) {
      return result;
    }

    return -result;
  }
}
