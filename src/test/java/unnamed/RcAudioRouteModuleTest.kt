/*
 * Tests RcAudioRouteModule's functions through its ModuleDefinition, using setUpDevices. That
 * gives a speaker (id 2), a wired headset (3) and a mic (4), with the speaker and mic as
 * communication devices. start builds a fresh activity and module for each intent and records each
 * emitted event, so tests can check both returned maps and events.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RcAudioRouteModuleTest {
  private val context = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
  private lateinit var audioManager: AudioManager
  private lateinit var module: ModuleDefinition

  @Before
  fun setUp() {
    audioManager = setUpDevices(context)
    // Every test starts with one shared Uri in the launch intent, which the takeShared test reads.
    start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/1")))
  }

  private fun start(intent: Intent) {
    val activity = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
    val routeModule = RcAudioRouteModule()
    // Events are kept as name and body pairs in the order they were sent.
    routeModule.appContext = AppContext(context, activity) { name, body -> events += name to body }
    module = routeModule.definition()
  }

  /**
   * Replaces the shadow's output list, so a test can change which outputs are attached between
   * calls.
   */
  private fun outputs(vararg devices: AudioDeviceInfo) = shadowOf(audioManager).setOutputDevices(devices.toList())

  @Test
  fun routeStateReportsHeadphonesWhenAnyIsAttached() {
    val state = module.call("getRoute") as Map<*, *>
    assertEquals("headphones", state["output"])
    // Outputs are listed by id, as strings, in device order.
    assertEquals(listOf("2", "3"), state["outputs"])
    assertEquals(listOf("15"), state["inputs"])
    assertEquals(listOf("Speaker", "Headset"), state["outputNames"])
    assertEquals(listOf("Microphone"), state["inputNames"])
    val inputs = module.call("getInputs") as Map<*, *>
    assertEquals(listOf("15") to listOf("Microphone"), inputs["inputs"] to inputs["inputNames"])
    outputs(audioDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, SPEAKER_ID, "Speaker"))
    // With only the speaker attached the route reads speaker, while a Bluetooth A2DP device alone
    // counts as headphones again.
    assertEquals("speaker", (module.call("getOutputs") as Map<*, *>)["output"])
    outputs(audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, 9, "Buds"))
    assertEquals("headphones", (module.call("getRoute") as Map<*, *>)["output"])
  }

  @Test
  fun audioStateReportsTheSession() {
    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    audioManager.isSpeakerphoneOn = true
    // Index 1 of the available list is the mic, so its product name is expected as the
    // communication device.
    audioManager.setCommunicationDevice(audioManager.availableCommunicationDevices[1])
    for (state in listOf(module.call("getSession"), module.call("configureWebRTC", "voiceChat", true))) {
      state as Map<*, *>
      // Mode 3 is MODE_IN_COMMUNICATION, reported as a string; configureWebRTC is expected to
      // return the same state as getSession.
      assertEquals("3", state["mode"])
      assertEquals(true, state["speakerphone"])
      assertEquals("Microphone", state["communicationDevice"])
      assertEquals(false, state["micMuted"])
    }
  }

  @Test
  fun takeSharedGivesTheSharedUrisOnce() {
    assertEquals(listOf("content://media/1"), module.call("takeShared"))
    // The second call is empty, because the shared Uris are handed out once.
    assertEquals(emptyList<String>(), module.call("takeShared"))
  }

  @Test
  fun newIntentSendsOnShared() {
    val uris = arrayListOf(Uri.parse("content://media/2"), Uri.parse("content://media/3"))
    module.newIntentListener(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris))
    // An intent with no shared streams still emits onShared, with an empty list.
    module.newIntentListener(Intent(Intent.ACTION_VIEW))
    assertEquals(listOf("onShared" to mapOf("uris" to listOf("content://media/2", "content://media/3")),
      "onShared" to mapOf("uris" to emptyList<String>())), events)
  }

  @Test
  fun voiceProcessingSwitchesCommunicationMode() {
    module.call("setVoiceProcessing", true)
    assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.mode)
    // With the headset attached, speakerphone stays off; once only the speaker remains, turning
    // voice processing on again enables it.
    assertFalse(audioManager.isSpeakerphoneOn)
    outputs(audioDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, SPEAKER_ID, "Speaker"))
    module.call("setVoiceProcessing", true)
    assertTrue(audioManager.isSpeakerphoneOn)
    module.call("setVoiceProcessing", false)
    assertEquals(AudioManager.MODE_NORMAL, audioManager.mode)
    assertFalse(audioManager.isSpeakerphoneOn)
  }

  @Test
  fun selectOutputPicksTheDeviceWithThatId() {
    module.call("selectOutput", HEADSET_ID)
    assertEquals(HEADSET_ID, audioManager.communicationDevice!!.id)
    // An id that no output has leaves the current device unchanged.
    module.call("selectOutput", 99)
    assertEquals(HEADSET_ID, audioManager.communicationDevice!!.id)
  }

  @Test
  fun setInputMatchesByTypeOrName() {
    module.call("setInput", MIC_ID.toString())
    assertEquals(MIC_ID, audioManager.communicationDevice!!.id)
    module.call("setInput", "99")
    assertEquals(MIC_ID, audioManager.communicationDevice!!.id)
    module.call("setInput", "")
    assertNull(audioManager.communicationDevice)
    // A USB headset input named Speaker with id 7 is expected to resolve to the communication
    // device with the same product name, the speaker.
    shadowOf(audioManager).setInputDevices(listOf(audioDevice(AudioDeviceInfo.TYPE_USB_HEADSET, 7, "Speaker", true)))
    module.call("setInput", "7")
    assertEquals(SPEAKER_ID, audioManager.communicationDevice!!.id)
  }

  @Test
  fun setOutputPicksTheSpeakerByName() {
    module.call("setOutput", "speaker")
    assertEquals(SPEAKER_ID, audioManager.communicationDevice!!.id)
    // The match is case-sensitive: "Speaker" is not the speaker keyword and is expected to clear
    // the device.
    module.call("setOutput", "Speaker")
    assertNull(audioManager.communicationDevice)
    // Faking API 30 makes setOutput switch speakerphone instead, leaving the communication device
    // unset.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    module.call("setOutput", "speaker")
    assertTrue(audioManager.isSpeakerphoneOn)
    assertNull(audioManager.communicationDevice)
    module.call("setOutput", "earpiece")
    assertFalse(audioManager.isSpeakerphoneOn)
  }
}
