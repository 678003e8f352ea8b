/*
 * A single-method Java interface, so Kotlin callers such as the tests can supply it as a lambda.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The session client that receives batches; its caller hands it in.
 */
public interface ClientBinder {
  void sendBatch(SessionInfo info, int requestId, ListParcel items, int flags, long timeoutMs)
      throws RemoteException;
}
