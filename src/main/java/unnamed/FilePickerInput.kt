/*
 * Options for one FilePickerLauncher launch, which turns them into intent extras.
 */
package unnamed

import android.net.Uri

class FilePickerInput(
    val initialUri: Uri?,
    val mimeTypes: List<String>,
    val multipleFiles: Boolean,
    val mode: PickerMode
)
