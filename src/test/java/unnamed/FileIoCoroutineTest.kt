/*
 * Runs FileIoCoroutine as a suspend call from a bare startCoroutine and stores the completion in
 * outcome. Kind 0 runs over a ClipboardComponent to copy base64 image text, and kind 1 over a
 * FileSystemComponent to pick files. The pick tests answer the started picker intent themselves
 * through onActivityResult, which resumes the waiting coroutine inside the test.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Base64
import expo.modules.clipboard.SetImageOptions
import expo.modules.filesystem.PickFileOptions
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
class FileIoCoroutineTest {
  /**
   * Stays null until the coroutine completes, which lets the pick helper confirm the call is still
   * suspended before answering it.
   */
  private var outcome: Result<Any?>? = null
  private val first = Uri.parse("content://docs/1")
  private val second = Uri.parse("content://docs/2")

  private fun start(coroutine: FileIoCoroutine, vararg args: Any?) {
    outcome = null
    // The empty context has no dispatcher, so the body runs on the test thread at once. outcome is
    // set now, or later when a resume finishes the call.
    suspend { coroutine(null, args) }.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
  }

  @Test
  fun copiesTheImageToTheClipboard() {
    val clipboard = ClipboardComponent(RuntimeEnvironment.getApplication())
    // Arbitrary bytes; the test expects them back byte for byte from the clip's file.
    val image = byteArrayOf(-119, 80, 78, 71, 0, 1)
    start(FileIoCoroutine(0, clipboard), Base64.encodeToString(image, Base64.DEFAULT), SetImageOptions())
    assertEquals(Unit, outcome!!.getOrThrow())
    val clip = clipboard.clipboardManager.primaryClip!!
    assertArrayEquals(image, File(clip.getItemAt(0).uri.path!!).readBytes())
    assertNull(clip.description.extras)

    start(FileIoCoroutine(0, clipboard), Base64.encodeToString(image, Base64.DEFAULT), SetImageOptions(true))
    // SetImageOptions(true) is expected to mark the clip as sensitive through the description's
    // extras.
    assertTrue(clipboard.clipboardManager.primaryClip!!.description.extras.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))
  }

  @Test
  fun textThatIsNotBase64EndsInClipboardImageException() {
    start(FileIoCoroutine(0, ClipboardComponent(RuntimeEnvironment.getApplication())), "not base64!", SetImageOptions())
    val error = outcome!!.exceptionOrNull() as ClipboardImageException
    // The decode failure is expected to arrive wrapped, with the Base64 error as its cause.
    assertTrue(error.cause is IllegalArgumentException)
  }

  // Starts a pick with the options and answers it with two Uris, or with a cancel.
  private fun pick(options: PickFileOptions?, resultCode: Int = Activity.RESULT_OK): Intent {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val files = FileSystemComponent(activity)
    start(FileIoCoroutine(1, files), options)
    val started = shadowOf(activity).nextStartedActivityForResult
    // Still null, because the coroutine waits on the launcher until the onActivityResult call
    // below.
    assertNull(outcome)
    // Both Uris go into ClipData, the multi-select shape, so the launcher lists them in order.
    val data = Intent().apply { clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) } }
    // Passing the started request code back makes the launcher accept this result.
    files.filePickerLauncher.onActivityResult(started.requestCode, resultCode, data)
    return started.intent
  }

  @Test
  fun picksFilesWithTheOptions() {
    val intent = pick(PickFileOptions(first, listOf("image/png", "text/plain"), true))
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.action)
    assertEquals(listOf("image/png", "text/plain"), intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
    assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    assertEquals(first, intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI))
    assertEquals(listOf(first, second), outcome!!.getOrThrow())
  }

  @Test
  fun singlePickGivesTheFirstFile() {
    pick(PickFileOptions(mimeTypes = listOf("image/png")))
    // Without multipleFiles, the two returned Uris are expected to collapse to the first; null
    // options behave the same way.
    assertEquals(first, outcome!!.getOrThrow())
    pick(null)
    assertEquals(first, outcome!!.getOrThrow())
  }

  @Test
  fun cancelledPickThrowsPickerException() {
    pick(PickFileOptions(), Activity.RESULT_CANCELED)
    // A canceled result code is expected to become a PickerException rather than an empty list.
    assertTrue(outcome!!.exceptionOrNull() is PickerException)
  }
}
