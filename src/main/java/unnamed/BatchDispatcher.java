/*
 * Sends a session's items to a client as one batch. Each item is turned into wire form with
 * toWire(true), collected into a list and wrapped in a ListParcel. That parcel goes to sendBatch
 * together with the session info, request id, flags and timeout.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class BatchDispatcher implements BatchListener {

  public final SessionRef session;
  public final List items;
  public final int flags;
  public final long timeoutMs;

  public BatchDispatcher(SessionRef session, List items, int flags, long timeoutMs) {
    this.session = session;
    this.items = items;
    this.flags = flags;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public final void dispatch(ClientBinder client, int requestId) throws RemoteException {
    var info = session.info;
    var wireItems = ListFactory.builder();

    var i = 0;

    // Elements must be ItemWrapper, or the cast throws ClassCastException; a RemoteException from
    // sendBatch propagates to the caller.
    while (i < items.size()) {
      var wrapper = (ItemWrapper) items.get(i);
      var wireItem = wrapper.toWire(true);
      wireItems.add(wireItem);
      i += 1;
    }

    var result = new ListParcel(wireItems.build());
    client.sendBatch(info, requestId, result, flags, timeoutMs);
  }
}
