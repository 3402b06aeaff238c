/*
 * Each check method returns its argument when it is non-empty and otherwise reads the saved grade
 * or city value. TextUtils.isEmpty treats null and "" alike, so both trigger the fallback.
 */
package com.garrora.xes.business.ucenter.utils;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;

public class CheckNullUtil {


    public static String checkGradeId(String gradeId){
        if(! TextUtils.isEmpty(gradeId)){
            return gradeId;
        }
        return SelectCouesePrefUtils.getPYSelectcourceGradeid();
    }

    public static String checkGradeName(String gradeName){
        if(! TextUtils.isEmpty(gradeName)){
            return gradeName;
        }
        return SelectCouesePrefUtils.getPYSelectcourceGradeName();
    }

    public static String checkCityCode(String cityCode){
        if(! TextUtils.isEmpty(cityCode)){
            return cityCode;
        }
        return XesCityUtils.getUserCity().getCityCode();
    }
    public static String checkLocalCityCode(String cityCode){
        if(! TextUtils.isEmpty(cityCode)){
            return cityCode;
        }
        return XesCityUtils.getLocalCity().getCityCode();
    }
    /**
     * Returns exactly the value that PreferenceUtil.getBoolTrue reads for "hk_show_cs".
     */
    public static boolean showSobotButton() {
        if (PreferenceUtil.getBoolTrue("hk_show_cs")) {
            return true;
        } else {
            return false;
        }
    }
}
