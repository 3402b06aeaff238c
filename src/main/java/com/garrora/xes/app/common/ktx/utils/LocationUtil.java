/*
 * Supplies the user's city code and the last coordinates stored in preferences.
 */
package com.garrora.xes.app.common.ktx.utils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

public class LocationUtil {

    public static String getCityCode(){
            return XesCityUtils.getUserCity().getCityCode();
    }

    public static double[] getStartLatLng() {
        double[] startLocationLatLng;
        try {
            // Index 0 is latitude from "lat" and index 1 is longitude from "lng". Any exception
            // while reading or parsing either one yields {0, 0} for both.
            startLocationLatLng = new double[]{Double.parseDouble(PreferenceUtil.getStr("lat")),Double.parseDouble(PreferenceUtil.getStr("lng"))};
        } catch (Exception e) {
            startLocationLatLng = new double[]{0, 0};
        }
        return startLocationLatLng;
    }
}
