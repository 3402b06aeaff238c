/*
 * Both methods test whether the user city code is 00852. For that code priceLabel returns "$"
 * instead of "¥" and isHK returns true.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.common.utils.XesCityUtils;

/**
 * desc   : 国际化辅助类
 */

public class InternationalizeUtils {
    public static String priceLabel() {
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            return "$";
        } else {
            return "¥";
        }
    }
    public static boolean isHK() {
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            return true;
        }else {
            return false;
        }
    }
}
