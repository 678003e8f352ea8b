/*
 * Test helpers plus a printing walkthrough of RcAudioRouteModule under Robolectric. audioDevice
 * forges devices with chosen ids and names, and setUpDevices installs them into the shadow
 * AudioManager. The example then calls each module function and prints the results and the audio
 * state. RcAudioRouteModuleTest reuses these helpers and ids.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import expo.modules.kotlin.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Handle ids for the forged devices; the tests pass them to selectOutput and setInput and compare
 * them with communicationDevice.id.
 */
const val SPEAKER_ID = 2
const val HEADSET_ID = 3
const val MIC_ID = 4

// A device of the given type whose port carries the id and product name; the builder knows only
// output types, so an input's type is set on its port.
fun audioDevice(type: Int, id: Int, name: String, input: Boolean = false): AudioDeviceInfo {
  val device = AudioDeviceInfoBuilder.newBuilder().setType(type).build()
  // The id and name are taken from this port, so its handle and name fields are overwritten below.
  val port = ReflectionHelpers.getField<Any>(device, "mPort")
  if (input) ReflectionHelpers.setField(port, "mType", AudioDeviceInfo.convertDeviceTypeToInternalInputDevice(type))
  val handle = Class.forName("android.media.AudioHandle")
  // AudioHandle is a hidden class, so it is loaded by name and built with the id as its only
  // argument.
  ReflectionHelpers.setField(port, "mHandle", ReflectionHelpers.callConstructor(handle, ClassParameter.from(Int::class.java, id)))
  ReflectionHelpers.setField(port, "mName", name)
  return device
}

// A built-in speaker and a wired headset as outputs, a built-in mic as input, and the speaker and
// mic as communication devices.
fun setUpDevices(context: Context): AudioManager {
  val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  val speaker = audioDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, SPEAKER_ID, "Speaker")
  val mic = audioDevice(AudioDeviceInfo.TYPE_BUILTIN_MIC, MIC_ID, "Microphone", true)
  shadowOf(audioManager).setOutputDevices(listOf(speaker, audioDevice(AudioDeviceInfo.TYPE_WIRED_HEADSET, HEADSET_ID, "Headset")))
  shadowOf(audioManager).setInputDevices(listOf(mic))
  shadowOf(audioManager).setAvailableCommunicationDevices(listOf(speaker, mic))
  return audioManager
}

/** Does the Expo host's part for the RcAudioRoute module and prints what each function gives. */
@RunWith(RobolectricTestRunner::class)
class RcAudioRouteExample {
  @Test
  fun run() {
    val context = RuntimeEnvironment.getApplication()
    // The activity starts from a share intent, so the first takeShared has a Uri to return.
    val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/photo/1"))
    val activity = Robolectric.buildActivity(Activity::class.java, share).setup().get()
    val audioManager = setUpDevices(context)
    val module = RcAudioRouteModule()
    // The event lambda prints whatever the module emits, such as onShared from the new intent at
    // the end.
    module.appContext = AppContext(context, activity) { name, body -> println("event $name: $body") }
    val definition = module.definition()
    fun call(name: String, vararg args: Any?) = println("${definition.name}.$name${args.toList()} -> ${definition.call(name, *args)}")
    fun printState() = println("  mode ${audioManager.mode}, speakerphone ${audioManager.isSpeakerphoneOn}, " +
      "communication device ${audioManager.communicationDevice?.productName}")

    // takeShared runs twice to show that the shared Uris come once and then an empty list follows.
    listOf("getRoute", "getOutputs", "getInputs", "getSession", "takeShared", "takeShared").forEach { call(it) }
    call("configureWebRTC", "voiceChat", true)
    call("setVoiceProcessing", true); printState()
    // Each audio call is followed by printState, so the output shows how it changed the mode,
    // speakerphone and communication device.
    call("selectOutput", SPEAKER_ID); printState()
    call("setInput", MIC_ID.toString()); printState()
    call("setOutput", "earpiece"); printState()
    call("setOutput", "speaker"); printState()
    call("setVoiceProcessing", false); printState()
    val shares = arrayListOf(Uri.parse("content://media/photo/2"), Uri.parse("content://media/photo/3"))
    // Delivers a second share through the new-intent path, which is expected to emit onShared to
    // the lambda above.
    definition.newIntentListener(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, shares))
  }
}
