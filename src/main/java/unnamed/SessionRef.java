/*
 * An immutable wrapper holding one SessionInfo, fixed at construction.
 */
package unnamed;

public final class SessionRef {

  public final SessionInfo info;

  public SessionRef(SessionInfo info) {
    this.info = info;
  }
}
