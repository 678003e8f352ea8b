// Stand-in for Expo Modules core's Module: the host sets appContext, then calls definition().
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition

  /**
   * Calls eventListener directly, whereas Expo emits the event to JavaScript.
   */
  fun sendEvent(name: String, body: Map<String, Any?>?) = appContext.eventListener(name, body)
}
