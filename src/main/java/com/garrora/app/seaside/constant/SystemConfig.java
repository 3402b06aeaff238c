/*
 * Holds environment switches. testEnv is read from stored text once, when the class loads.
 * setTestEnv writes only to storage, so the field keeps its value until the next load.
 */
package com.garrora.app.seaside.constant;

import android.text.TextUtils;

import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;

/**
 * Describe：系统常量类
 */
public final class SystemConfig {
    /**
     * 调试用 直接访问内网地址
     */
    public static boolean testUrl = false;

    public static boolean testEnv = initEnv();

    private SystemConfig() {
    }

    private static boolean initEnv() {
        String testEnv = SharedPreferenceUtil.getString(
                SeaApplication.applicationContext, "sea_test_env");
        if (TextUtils.isEmpty(testEnv)) {
            return true;
        } else {
            // Boolean.valueOf gives true only for "true" in any letter case, so other stored text
            // means false, while no text at all means true.
            boolean parseBoolean = Boolean.valueOf(testEnv);

            return parseBoolean;
        }
    }

    public static void setTestEnv(boolean b) {
        SharedPreferenceUtil.putString(SeaApplication.applicationContext,
                "sea_test_env", String.valueOf(b));
    }

}
