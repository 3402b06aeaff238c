/*
 * Stand-in for the TAL device SDK (com.garrora.user.device.openapi): facts about this device.
 * Called members only.
 */
package com.garrora.user.device.openapi;

import android.os.Build;

public class DeviceInfoHelper {
    public String getModel() {
        return Build.MODEL;
    }
}
