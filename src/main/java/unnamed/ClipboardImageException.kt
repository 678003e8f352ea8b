/*
 * A coded error for a failed clipboard image copy that keeps the underlying cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class ClipboardImageException(message: String, cause: Throwable) : CodedException(message, cause)
