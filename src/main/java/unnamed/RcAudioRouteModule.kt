/*
 * Exposes an Expo module named RcAudioRoute that reports the device's audio outputs, inputs and
 * call-audio settings as string-keyed maps. Calls that change audio are handed to AudioRouteAction
 * along with a numeric kind. Shared URIs are read from the current activity's intent on demand,
 * and are pushed as an onShared event whenever a new intent arrives. A boolean extra written back
 * onto the intent means a given intent object gives up its URIs only once. All audio queries go
 * through the AudioManager fetched from the React context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Expo Module bridging Android-native audio routing + shared-content to JS.
 */
class RcAudioRouteModule : Module() {
  /**
   * The !! throws when the React context is missing, so every query below fails there instead of
   * returning empty data.
   */
  fun getAudioManager(): AudioManager =
    appContext.reactContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  override fun definition() = ModuleDefinition {
    Name("RcAudioRoute")
    Events("onRouteChange", "onShared")

    // Shared URIs still attached to the current activity's intent
    Function("takeShared") {
      val intent = appContext.currentActivity?.intent
      return@Function extractSharedUris(intent)
    }

    // The event is sent even when nothing was shared, carrying an empty list.
    OnNewIntent { intent ->
      val uris = extractSharedUris(intent)
      sendEvent("onShared", mapOf("uris" to uris))
    }

    Function("getRoute") {
      return@Function buildRouteState()
    }

    Function("getOutputs") {
      return@Function buildRouteState()
    }

    AsyncFunction("selectOutput") { id: Int ->
      AudioRouteAction(this@RcAudioRouteModule, 1).invoke(arrayOf(id), id)
    }

    Function("getInputs") {
      return@Function buildRouteState()
    }

    AsyncFunction("setInput") { id: String ->
      AudioRouteAction(this@RcAudioRouteModule, 2).invoke(arrayOf(id), id)
    }

    AsyncFunction("setOutput") { route: String ->
      AudioRouteAction(this@RcAudioRouteModule, 3).invoke(arrayOf(route), route)
    }

    AsyncFunction("configureWebRTC") { _: String, _: Boolean ->
      // Reports the current session state.
      buildAudioState()
    }

    Function("getSession") {
      return@Function buildAudioState()
    }

    AsyncFunction("setVoiceProcessing") { enabled: Boolean ->
      AudioRouteAction(this@RcAudioRouteModule, 0).invoke(arrayOf(enabled), enabled)
    }
  }

  // ── Helpers ──────────────────────────────────────────────────────────

  fun buildRouteState(): Map<String, Any?> {
    // Example: a built-in speaker plus an A2DP headset gives "headphones", while the speaker alone
    // gives "speaker". Any Bluetooth or wired/USB output present wins, whichever device is
    // actually playing.
    val am = getAudioManager()
    val outDevices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
    val outTypes = outDevices.map { it.type }
    val hasBluetooth = outTypes.any {
      it == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
      it == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
    }
    val output = if (hasBluetooth ||
      outTypes.any { it == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it == AudioDeviceInfo.TYPE_WIRED_HEADSET || it == AudioDeviceInfo.TYPE_USB_HEADSET || it == AudioDeviceInfo.TYPE_USB_DEVICE }
    ) "headphones" else "speaker"
    val inDevices = am.getDevices(AudioManager.GET_DEVICES_INPUTS)
    // Types are decimal strings of the AudioDeviceInfo constants, and each names list follows the
    // order of its types list, so index i in outputs and outputNames describes the same device.
    return mapOf(
      "output" to output,
      "outputs" to outTypes.map { it.toString() },
      "inputs" to inDevices.map { it.type.toString() },
      "outputNames" to outDevices.map { it.productName.toString() },
      "inputNames" to inDevices.map { it.productName.toString() }
    )
  }

  private fun buildAudioState(): Map<String, Any?> {
    val am = getAudioManager()
    // communicationDevice exists only from Android 12 (S) on; older versions and the no-device
    // case both report an empty string.
    val commDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      am.communicationDevice?.productName?.toString() ?: ""
    } else ""
    // getProperty returns null when the value is unavailable, so sampleRate and framesPerBuffer
    // fall back to an empty string.
    return mapOf(
      "mode" to am.mode.toString(),
      "speakerphone" to am.isSpeakerphoneOn,
      "communicationDevice" to commDevice,
      "sampleRate" to (am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE) ?: ""),
      "framesPerBuffer" to (am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER) ?: ""),
      "volume" to am.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
      "micMuted" to am.isMicrophoneMute
    )
  }

  private fun extractSharedUris(intent: Intent?): List<String> {
    if (intent == null) return emptyList()
    // The flag set below by an earlier call means this intent was already delivered, so it yields
    // nothing again.
    if (intent.getBooleanExtra("rcSharedTaken", false)) return emptyList()

    val uris = mutableListOf<String>()

    // An exception while reading the extras is swallowed, and whatever was collected before it is
    // still returned.
    try {
      if (intent.action == Intent.ACTION_SEND) {
        val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (stream != null) uris.add(stream.toString())
      } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
        val streams = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        streams?.forEach { uris.add(it.toString()) }
      }
    } catch (_: Exception) {
      // Ignore malformed intent data
    }

    if (uris.isNotEmpty()) {
      // Only a non-empty result marks the intent, so an intent with no stream is checked again on
      // every call.
      intent.putExtra("rcSharedTaken", true)
    }
    return uris
  }
}
