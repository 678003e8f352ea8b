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
    // Kind 0 always yields both sources. Other kinds yield one source, or EmptyValue when the
    // holder is disabled.
    if (kind != 0) {
      var holder = this.holder;
      if (holder.enabled) {
        var thunks = Flows.sourceOf(holder.source);
        return CollectionUtils.listOfOne(thunks);
      } else {
        return EmptyValue.INSTANCE;
      }
    } else {
      var holder = this.holder;
      var sendSourceA = Flows.firstSourceOf(holder.source);
      var sendSourceB = Flows.secondSourceOf(holder.source);
      return CollectionUtils.listOfAll(new FlowSource[] {sendSourceA, sendSourceB});
    }
  }
}
