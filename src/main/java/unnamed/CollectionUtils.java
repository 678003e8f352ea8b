/*
 * Static helpers for read-only lists. listOfAll wraps the array without copying it, so later
 * writes to the array show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

  public static List listOfOne(Object item) {
    return Collections.singletonList(item);
  }

  public static List listOfAll(Object[] items) {
    return Collections.unmodifiableList(Arrays.asList(items));
  }
}
