/*
 * Performs one of four audio-routing operations on the owner's AudioManager. The kind fixed at
 * construction picks the operation, and the second invoke argument is its input. Kind 0 takes a
 * Boolean that switches communication mode and the speakerphone. Kind 1 takes an Integer output
 * device id, kind 2 takes a String input device id, and any other kind takes a String output route
 * in which only "speaker" is special. From API level S on, routing goes through communication
 * devices and AudioUtils.setCommunicationDevice; older levels fall back to toggling the
 * speakerphone, and kind 2 does nothing there.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioRouteAction implements Function2 {

    public final int kind;
    public final RcAudioRouteModule owner;

    public AudioRouteAction(RcAudioRouteModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object rawArgs, Object value) {
        switch (kind) {
            case 0: {
                Object[] args = (Object[]) rawArgs;

                // getClass() on both arguments throws NullPointerException on null before any
                // audio state changes; the args array is not read beyond this check.
                args.getClass();
                value.getClass();

                // Unboxing cast: a value that is not a Boolean throws ClassCastException.
                boolean enabled = (Boolean) value;

                var audioManager = owner.getAudioManager();

                var mode = AudioManager.MODE_NORMAL;

                if (enabled) mode = AudioManager.MODE_IN_COMMUNICATION;

                audioManager.setMode(mode);

                var prefersSpeaker = false;

                // The speaker is requested only when enabled and the owner's route state maps
                // "output" to "speaker"; disabling always turns the speakerphone off.
                if (enabled) {
                    var state = owner.buildRouteState();
                    prefersSpeaker = Objects.areEqual(state.get("output"), "speaker");
                }

                audioManager.setSpeakerphoneOn(prefersSpeaker);

                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = (Object[]) rawArgs;

                args.getClass();
                value.getClass();

                int preferredDeviceId = (Integer) value;

                var audioManager = owner.getAudioManager();
                var devicesList = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

                // Linear search over output devices: the first one with the given id wins, and
                // with no match routing is left unchanged.
                AudioDeviceInfo matchedDevice = null;

                var deviceCount = devicesList.length;
                var index = 0;

                while (index < deviceCount) {
                    var candidate = devicesList[index];

                    if (candidate.getId() == preferredDeviceId) {
                        matchedDevice = candidate;

                        break;
                    }

                    ++index;
                }

                if (matchedDevice != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AudioUtils.setCommunicationDevice(audioManager, matchedDevice);
                    } else {
                        // Below S only the speaker can be chosen, so any matched device other than
                        // the built-in speaker turns the speakerphone off.
                        var prefersSpeaker = (matchedDevice.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);

                        audioManager.setSpeakerphoneOn(prefersSpeaker);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Object[] args = (Object[]) rawArgs;

                args.getClass();
                value.getClass();

                var preferredDeviceId = (String) value;

                var audioManager = owner.getAudioManager();

                // The AudioManager is fetched first, but below S this kind changes nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return Unit.INSTANCE;

                // An empty id clears the chosen communication device instead of searching.
                if (preferredDeviceId.length() == 0) {
                    audioManager.clearCommunicationDevice();

                    return Unit.INSTANCE;
                }

                var inputDevicesList = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

                AudioDeviceInfo matchedInputDevice = null;

                var index = 0;
                var inputDevicesLength = inputDevicesList.length;

                while (index < inputDevicesLength) {
                    var candidate = inputDevicesList[index];

                    // Ids compare as decimal strings: a device with id 7 matches "7" but not "07".
                    if (Objects.areEqual(String.valueOf(candidate.getId()), preferredDeviceId)) {
                        matchedInputDevice = candidate;

                        break;
                    }

                    ++index;
                }

                // An id that names no input device leaves routing unchanged.
                if (matchedInputDevice == null) {
                    return Unit.INSTANCE;
                }

                Iterable communicationDevicesList = audioManager.getAvailableCommunicationDevices();

                Object matchedElement = null;

                var iterator = communicationDevicesList.iterator();

                // A device matches by type, or by a non-empty identical product name.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    var element = iterator.next();

                    var candidate = (AudioDeviceInfo) element;

                    // Each element is tested by type first and then by name, so the first element
                    // passing either test wins, even if a later element matches by type.
                    if (candidate.getType() == matchedInputDevice.getType()) {
                        matchedElement = element;

                        break;
                    }

                    var candidateName = candidate.getProductName().toString();
                    var matchedName = matchedInputDevice.getProductName().toString();

                    if (!Objects.areEqual(candidateName, matchedName)) {
                        continue;
                    }

                    CharSequence inputName = candidate.getProductName();

                    // Two empty names compare equal, so this check keeps an empty name from
                    // counting as a match.
                    if (inputName.length() <= 0) {
                        continue;
                    }

                    matchedElement = element;

                    break;
                }

                var selectedCommunicationDevice = (AudioDeviceInfo) matchedElement;

                // With no matching communication device, the current one is kept.
                if (selectedCommunicationDevice != null) {
                    AudioUtils.setCommunicationDevice(audioManager, selectedCommunicationDevice);
                }

                return Unit.INSTANCE;
            }
            default: {
                Object[] args = (Object[]) rawArgs;

                args.getClass();
                value.getClass();

                var preferredOutputRoute = (String) value;

                var audioManager = owner.getAudioManager();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Exact, case-sensitive match: any other string, including "Speaker", clears
                    // the communication device.
                    if (preferredOutputRoute.equals("speaker")) {
                        Iterable communicationDevicesList = audioManager.getAvailableCommunicationDevices();

                        Object matchedElement = null;

                        var iterator = communicationDevicesList.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            var element = iterator.next();

                            var candidate = (AudioDeviceInfo) element;

                            // The first built-in speaker in the available list is used; with none,
                            // the device stays as it was.
                            if (candidate.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                                matchedElement = element;

                                break;
                            }
                        }

                        var speakerDeviceOrNull = (AudioDeviceInfo) matchedElement;

                        if (speakerDeviceOrNull != null) {
                            AudioUtils.setCommunicationDevice(audioManager, speakerDeviceOrNull);
                        }
                    } else {
                        audioManager.clearCommunicationDevice();
                    }
                } else {
                    var prefersSpeaker = preferredOutputRoute.equals("speaker");

                    audioManager.setSpeakerphoneOn(prefersSpeaker);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
