package com.garrora.xes.business.vip.xpp.utils;

import android.content.res.Configuration;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;

/**
 * 会员模块通用工具
 */
public class CommonUtils {

    /**
     * 是否平板: 屏幕尺寸为 LARGE 或更大时按平板布局显示
     */
    public static boolean isPad() {
        Configuration configuration = XesCommonUtil.getInstance().getApplicationInstance().getResources().getConfiguration();
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
