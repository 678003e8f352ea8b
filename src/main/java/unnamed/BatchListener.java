/*
 * A one-method contract that hands a request id's work to a ClientBinder and may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface BatchListener {
  void dispatch(ClientBinder client, int requestId) throws RemoteException;
}
