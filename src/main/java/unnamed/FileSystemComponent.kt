/*
 * Owns one picker launcher bound to the activity it was built with.
 */
package unnamed

import android.app.Activity

class FileSystemComponent(activity: Activity) {
    val filePickerLauncher = FilePickerLauncher(activity)
}
