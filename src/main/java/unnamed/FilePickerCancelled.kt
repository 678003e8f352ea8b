/*
 * The singleton result that the launcher returns for any result code other than RESULT_OK.
 */
package unnamed

object FilePickerCancelled : FilePickerResult()
