/*
 * Reads the user's city code and the saved start coordinates from shared helpers.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.helper;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

public class LocationUtil {

    public static String getCityCode() {
        return XesCityUtils.getUserCity().getCityCode();
    }

    public static double[] getStartLatLng() {
        double[] latLng_start;
        try {
            latLng_start = new double[]{Double.parseDouble(PreferenceUtil.getStr("lat")), Double.parseDouble(PreferenceUtil.getStr("lng"))};
        } catch (Exception e) {
            // Any exception while reading or parsing the stored lat or lng strings falls back to
            // {0, 0}.
            latLng_start = new double[]{0, 0};
        }
        return latLng_start;
    }
}
