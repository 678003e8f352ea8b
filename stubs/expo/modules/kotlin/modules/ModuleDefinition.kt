// Stand-in for Expo Modules core's ModuleDefinition and its builder: the host calls the built
// module's functions by name with their arguments, and hands it each new intent.
package expo.modules.kotlin.modules

import android.content.Intent

class ModuleDefinition {
  var name = ""
  val events = mutableListOf<String>()
  val functions = mutableMapOf<String, (Array<out Any?>) -> Any?>()
  var newIntentListener: (Intent) -> Unit = {}

  fun call(function: String, vararg args: Any?): Any? = functions.getValue(function)(args)

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = { body() }
  }

  /**
   * Runs body at once and returns its value, whereas Expo runs an AsyncFunction off the JavaScript
   * thread and resolves a promise.
   */
  @Suppress("UNCHECKED_CAST")
  fun <P0> AsyncFunction(name: String, body: (P0) -> Any?) {
    functions[name] = { args -> body(args[0] as P0) }
  }

  @Suppress("UNCHECKED_CAST")
  fun <P0, P1> AsyncFunction(name: String, body: (P0, P1) -> Any?) {
    functions[name] = { args -> body(args[0] as P0, args[1] as P1) }
  }

  fun OnNewIntent(listener: (Intent) -> Unit) {
    newIntentListener = listener
  }
}

fun ModuleDefinition(build: ModuleDefinition.() -> Unit) = ModuleDefinition().apply(build)
