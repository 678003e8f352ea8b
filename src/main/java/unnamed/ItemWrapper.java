/*
 * Pairs an item id with a local Uri and turns them into a Bundle for the wire. BatchDispatcherTest
 * reads the "id" and "localUri" keys back from that bundle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class ItemWrapper {

  public final String id;
  public final Uri localUri;

  public ItemWrapper(String id, Uri localUri) {
    this.id = id;
    this.localUri = localUri;
  }

  // The wire form always carries the id, and the local Uri only when includeLocal is true.
  public Bundle toWire(boolean includeLocal) {
    var bundle = new Bundle();
    bundle.putString("id", id);
    if (includeLocal) {
      bundle.putParcelable("localUri", localUri);
    }
    return bundle;
  }
}
