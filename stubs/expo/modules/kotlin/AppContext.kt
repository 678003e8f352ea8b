// Stand-in for Expo Modules core's AppContext: the host's contexts, and where a module's events go.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

class AppContext(
  val reactContext: Context?,
  val currentActivity: Activity?,
  val eventListener: (name: String, body: Map<String, Any?>?) -> Unit = { _, _ -> }
)
