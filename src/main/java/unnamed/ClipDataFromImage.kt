/*
 * A stateless top-level helper; each call leaves one new file behind in the given directory.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File

// Decodes the base64 image into a file in cacheDirectory and returns a clip holding its Uri.
// Text that is not base64 throws IllegalArgumentException.
fun clipDataFromImage(context: Context, imageString: String, cacheDirectory: File): ClipData {
    val bytes = Base64.decode(imageString, Base64.DEFAULT)
    // createTempFile adds a unique part between the prefix and suffix, so repeated copies land in
    // separate files.
    val file = File.createTempFile("clipboard", ".png", cacheDirectory)
    file.writeBytes(bytes)
    return ClipData.newUri(context.contentResolver, "image", Uri.fromFile(file))
}
