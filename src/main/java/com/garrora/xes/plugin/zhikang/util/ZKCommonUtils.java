package com.garrora.xes.plugin.zhikang.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.plugin.zhikang.constants.PyConstants;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;

/**
 * The device identity the ZhiKang service and its pages receive: the app's one device id (made
 * once and kept under PyConstants.PY_ONLY_DEVICE_ID) and the system's user agent.
 */
public class ZKCommonUtils {

    public static String generaDeviceId() {
        String deviceId = PreferenceUtil.getStr(PyConstants.PY_ONLY_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = XesSafeSystemUtils.xesAppOnlyDv(ZKConfig.getInstance());
            PreferenceUtil.put(PyConstants.PY_ONLY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
