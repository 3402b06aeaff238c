/*
 * Persists on/off flags for local camera options in the online_device_sp_name preferences store
 * through SpUtil, one boolean per option code.
 */
package com.garrora.xol.newclass.online.databus;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.SpUtil;

/**
 * Description: 保存摄像头打开状态
 */
public class MyStudentDeviceState {


    /**
     * Option codes for saveIsOpen and getIsOpen. Each code is appended to DEVICE_KEY, so
     * CAMERA_MIRROR (2) is stored under online_device_my_student_device_state_key2.
     */
    public static final int CAMERA_OPEN = 0;
    public static final int CAMERA_FRONT_CHANGE = 1;
    public static final int CAMERA_MIRROR = 2;

    private static final String DEVICE_KEY = "online_device_my_student_device_state_key";
    public static final String NAVIGATION_DEVICE_SP_NAME = "online_device_sp_name";

    public static void saveIsOpen(int type, boolean isOpen) {
        SpUtil.getInstance(OnlineApplication.APPLICATION, NAVIGATION_DEVICE_SP_NAME).putBoolean(DEVICE_KEY + type, isOpen);
    }

    public static boolean getIsOpen(int type) {
        // Mirroring is off by default, every other state on
        return SpUtil.getInstance(OnlineApplication.APPLICATION, NAVIGATION_DEVICE_SP_NAME).getBooleanValue(DEVICE_KEY + type, type != CAMERA_MIRROR);
    }

}
