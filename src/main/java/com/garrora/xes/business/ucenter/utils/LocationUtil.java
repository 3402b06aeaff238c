/*
 * Reads the user's city code and the stored start coordinates as {lat, lng}.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

/**
 * 定位工具类
 *
 */
public class LocationUtil {

    //获取当前城市code
    public static String getCityCode() {
        return XesCityUtils.getUserCity().getCityCode();
    }

    public static double[] getStartLatLng() {
        double latLoc[] = new double[2];
        try {
            latLoc[0] = Double.parseDouble(PreferenceUtil.getStr("lat"));
            latLoc[1] = Double.parseDouble(PreferenceUtil.getStr("lng"));
        } catch (Exception e) {
            // If either value fails to parse, both fall back to 0.0, so a half-valid pair is never
            // returned.
            latLoc[0] = 0.0;
            latLoc[1] = 0.0;
        }

        return latLoc;
    }
}
