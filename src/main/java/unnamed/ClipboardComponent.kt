/*
 * Holds the clipboard service and the cache directory that an image copy needs, both read once
 * from the context.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import java.io.File

class ClipboardComponent(val context: Context) {
    val cacheDirectory: File = context.cacheDir
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
