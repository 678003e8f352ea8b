/*
 * One shared empty list; because it is List.of(), any attempt to add to it throws.
 */
package unnamed;

import java.util.List;

public final class EmptyValue {

  public static final List INSTANCE = List.of();
}
