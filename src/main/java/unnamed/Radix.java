/*
 * Validates a radix against Character's bounds. For example, 10 comes back unchanged, while 1 or
 * 37 throws.
 */
package unnamed;

public final class Radix {

  // Gives the radix back when it lies in 2..36, and throws otherwise.
  public static int checkRadix(int radix) {
    if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
      throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
    }
    return radix;
  }
}
