/*
 * Callback interface for session notifications in which every method has an empty default, so
 * implementers override only the events they handle. Requests, state, progress, items, lists,
 * batches and scoped updates each have their own method. Every method but notifyDone declares
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface SessionCallback {
  default void notifyChange(
      int requestId,
      SessionInfo info,
      SessionEvent event,
      boolean aggregated,
      boolean encoded
  ) throws RemoteException {}

  default void notifyCode(int code) throws RemoteException {}

  default void notifyState(
      int state,
      StateInfo progress,
      boolean result,
      boolean payloadA,
      int payloadB
  ) throws RemoteException {}

  default void notifyProgress(int current, int target, int code) throws RemoteException {}

  default void notifyItem(int changeFlags, ItemUpdate update) throws RemoteException {}

  /**
   * The only callback that cannot throw RemoteException.
   */
  default void notifyDone() {}

  default void notifyList(int summary, List remoteRequest) throws RemoteException {}

  default void notifyBatch(int summary, List transferItems) throws RemoteException {}

  default void notifyEvent(int requestId, SessionAction action) throws RemoteException {}

  default void notifyInfo(int index, SessionEvent request) throws RemoteException {}

  default void notifyUpdate(
      int scope,
      ScopeUpdate localeChain
  ) throws RemoteException {}
}
