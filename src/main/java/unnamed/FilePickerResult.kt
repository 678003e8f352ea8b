/*
 * A sealed base, so a when over results must handle both success and cancel.
 */
package unnamed

sealed class FilePickerResult
