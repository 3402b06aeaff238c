/*
 * Returns a city code from the city helper and a start coordinate pair parsed from stored
 * preference strings.
 */
package com.garrora.xes.business.purchase.utils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;

public class LocationUtil {
    public static String getCityCode(){
        return XesCityUtils.getUserCity().getCityCode();
    }

    /**
     * Returns {lat, lng}. If either stored string is null or not a number, the parse throws and
     * both values fall back to {0, 0}.
     */
    public static double[] getStartLatLng(){
        double[] pos_array;
        try {
            pos_array = new double[]{Double.parseDouble(PreferenceUtil.getStr("lat")), Double.parseDouble(PreferenceUtil.getStr("lng"))};
        } catch (Exception e) {
            pos_array = new double[]{0, 0};
        }
        return pos_array;
    }
}
