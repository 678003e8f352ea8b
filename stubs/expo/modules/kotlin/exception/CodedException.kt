// Stand-in for Expo Modules core's CodedException: an error that reaches JavaScript.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : Exception(message, cause)
