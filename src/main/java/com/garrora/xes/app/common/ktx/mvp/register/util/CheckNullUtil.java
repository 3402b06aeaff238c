/*
 * Supplies a city code when the course gives none: checkCityCode falls back to the user's city and
 * checkLocalCityCode to the local city, while showSobotButton reads the "hk_show_cs" preference
 * flag.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

/**
 * <p/>检测空保护工具<p/>
 */
public class CheckNullUtil {

    /**
     * <p/>检测空保护工具<p/>
     **/
    public static String checkCityCode(String courseCityId) {
        // Only a null or empty id triggers the fallback; any other value, even one made of spaces,
        // is returned as is.
        if (!TextUtils.isEmpty(courseCityId)) {
            return courseCityId;
        }
        return XesCityUtils.getUserCity().getCityCode();
    }

    /**
     * 检查围栏城市
     */
    public static String checkLocalCityCode(String courseCityId) {
        if (!TextUtils.isEmpty(courseCityId)) {
            return courseCityId;
        }
        return XesCityUtils.getLocalCity().getCityCode();
    }
    public static boolean showSobotButton() {
        return PreferenceUtil.getBoolTrue("hk_show_cs") ? true: false;
    }

}
