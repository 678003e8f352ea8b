/*
 * The picked Uris in the order the picker returned them; the list is empty when an OK result
 * carries no data.
 */
package unnamed

import android.net.Uri

class FilePickerSuccess(val data: List<Uri>) : FilePickerResult()
