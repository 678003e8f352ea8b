/*
 * Builds a list of flow sources from the holder when invoked.
 */
package unnamed;

public final class LazySupplier implements ThunkSupplier {

  public final int kind;
  public final SourceHolder holder;

  public LazySupplier(SourceHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    // Kind 0 always yields both sources. Any other kind yields one source, or EmptyValue.INSTANCE
    // when disabled; enabled is read on each call, not at construction.
    if (kind != 0) {
      if (holder.enabled) {
        var source = Flows.sourceOf(holder.source);
        return CollectionUtils.listOfOne(source);
      } else {
        return EmptyValue.INSTANCE;
      }
    } else {
      var firstSource = Flows.firstSourceOf(holder.source);
      var secondSource = Flows.secondSourceOf(holder.source);
      return CollectionUtils.listOfAll(new FlowSource[] {firstSource, secondSource});
    }
  }
}
