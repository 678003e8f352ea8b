/*
 * Runs one of two suspendable actions, picked by the kind given at construction, and casts the
 * untyped payload and argument array to what that action needs. The image path builds a clip from
 * the string argument using the clipboard component's context and cache directory. It can mark
 * that clip as sensitive before setting it as the primary clip. The file path launches the picker
 * with the given options and returns either one result or the whole list.
 */
package unnamed

import android.content.ClipDescription
import android.os.PersistableBundle

import expo.modules.clipboard.SetImageOptions
import expo.modules.filesystem.PickFileOptions
import expo.modules.kotlin.exception.CodedException

class FileIoCoroutine(
    private val kind: Int,
    private val payload: Any
) {
    // kind 0 copies an image to the clipboard, any other kind picks files.
    // The coroutine scope is not used.
    suspend operator fun invoke(scope: Any?, args: Array<out Any?>): Any? {
        return when (kind) {
            0 -> saveImage(args)
            else -> pickFile(args)
        }
    }

    private suspend fun saveImage(args: Array<out Any?>): Any? {
        val clipboard = payload as ClipboardComponent
        val imageString = args[0] as String
        val options = args[1] as SetImageOptions

        try {
            val clip = clipDataFromImage(clipboard.context, imageString, clipboard.cacheDirectory)
            // The description's extras are filled in before setPrimaryClip, so the sensitive flag
            // is already part of the clip when it is handed over.
            if (options.isSensitive) {
                val description = clip.description
                val extras = PersistableBundle()
                extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                description.extras = extras
            }
            clipboard.clipboardManager.setPrimaryClip(clip)
        } catch (e: Throwable) {
            e.printStackTrace()
            // A CodedException passes through unchanged; any other failure, including one from
            // building the clip, is wrapped with the original kept as its cause.
            throw if (e is CodedException) e else ClipboardImageException("Failed to save image into clipboard", e)
        }
        return Unit
    }

    private suspend fun pickFile(args: Array<out Any?>): Any? {
        val options = args[0] as PickFileOptions?
        val filePickerLauncher = (payload as FileSystemComponent).filePickerLauncher

        // A null options object gives no initial URI, an empty MIME list and single-file mode.
        val input = FilePickerInput(
            options?.initialUri,
            options?.mimeTypes ?: emptyList(),
            options?.multipleFiles ?: false,
            PickerMode.FILE
        )

        val result = filePickerLauncher.launch(input)
        return when (result) {
            is FilePickerSuccess -> {
                // In single-file mode only the first entry is returned, and first() throws if the
                // success list is empty.
                if (options?.multipleFiles == true) result.data else result.data.first()
            }
            is FilePickerCancelled -> throw PickerException(8)
        }
    }
}
