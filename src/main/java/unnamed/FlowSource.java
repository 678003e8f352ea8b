/*
 * An immutable holder whose single source is fixed at construction.
 */
package unnamed;

/**
 * One source of a flow, holding what it reads from.
 */
public final class FlowSource {

  public final Object source;

  public FlowSource(Object source) {
    this.source = source;
  }
}
