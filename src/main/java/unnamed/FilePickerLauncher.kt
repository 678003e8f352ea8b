/*
 * Bridges the activity-result callback to a suspend call. launch stores its continuation in
 * pending and starts the picker. onActivityResult later resumes that continuation with either the
 * picked Uris or the cancelled result. The owning activity must forward its results to
 * onActivityResult, or the caller stays suspended.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Starts the system document picker and suspends until the activity hands its result to
// onActivityResult.
class FilePickerLauncher(private val activity: Activity) {
    private var pending: Continuation<FilePickerResult>? = null

    suspend fun launch(input: FilePickerInput): FilePickerResult = suspendCoroutine { continuation ->
        pending = continuation
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multipleFiles)
        if (input.initialUri != null) intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, input.initialUri)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    // Several picked files come as the ClipData's items, a single one as data.data.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        val continuation = pending ?: return
        // Clearing pending before the resume means a second result for this code finds null and
        // returns, rather than resuming the same continuation twice, which throws.
        pending = null
        val clip = data?.clipData
        // Example: a two-file pick gives a clip with itemCount 2 and both Uris in order. One file
        // with no clip gives a one-item list, and null data gives an empty list.
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        continuation.resume(if (resultCode == Activity.RESULT_OK) FilePickerSuccess(uris) else FilePickerCancelled)
    }

    companion object {
        const val REQUEST_CODE = 5
    }
}
