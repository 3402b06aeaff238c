package com.garrora.mediasdk;

import android.os.Build;

/**
 * The device's build facts for the media engine (its audio settings depend on the maker and model).
 */
public class BuildInfo {

    /**
     * Answers the engine's device-model message (what 2) with the model.
     */
    public static final JniMsgManager.JniMsgCallback getDeviceModelCallback = new JniMsgManager.JniMsgCallback() {
        @Override
        public JniMsgManager.JniMsg onJniMsg(JniMsgManager.JniMsg jniMsg) {
            return new JniMsgManager.JniMsg(jniMsg.what, 0, getDeviceModel());
        }
    };

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getBuildRelease() {
        return Build.VERSION.RELEASE;
    }
}
