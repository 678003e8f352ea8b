/*
 * Passes one audio device to the platform AudioManager as its communication device, for static
 * callers.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioUtils {

    // Makes the device the manager's communication device; needs API 31.
    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        audioManager.setCommunicationDevice(device);
    }
}
