/*
 * A one-method interface that returns an untyped value on each invoke.
 */
package unnamed;

public interface ThunkSupplier {
  Object invoke();
}
