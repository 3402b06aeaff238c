/*
 * Keeps the self-camera on/off switch. Setting it posts "open" or "close" on a live data bus
 * channel and saves a boolean preference, and the getter reads that preference.
 */
package com.garrora.xol.online.playback.common.accompany.util;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;

public class SelfCameraUtil {

    public static void setSelfCameraSwitch(boolean isEnable) {
        String value = isEnable ? "open" : "close";
        LiveDataBus.get().with("playback_self_camera_switch").postValue(value);
        PreferenceUtil.put("self_camera_open", isEnable);

    }

    public static boolean getSelfCameraSwitch() {
        // If no value has ever been saved, the camera counts as on.
        boolean isOpen = (boolean) PreferenceUtil.get("self_camera_open", true);
        return isOpen;
    }
}
