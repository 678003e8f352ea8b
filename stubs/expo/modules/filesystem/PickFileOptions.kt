// Stand-in for expo-file-system's PickFileOptions record, as the file picker function reads it.
package expo.modules.filesystem

import android.net.Uri

class PickFileOptions(
  val initialUri: Uri? = null,
  val mimeTypes: List<String>? = null,
  val multipleFiles: Boolean = false
)
