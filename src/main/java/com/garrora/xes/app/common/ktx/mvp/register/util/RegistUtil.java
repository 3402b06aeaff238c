/*
 * Fills a message template by replacing every "%s" in toast with str; a null or empty toast is
 * returned unchanged.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.text.TextUtils;

public class RegistUtil {
    /**
     * 生成MAO跳转文案
     */
    public static String replaceToast(String toast, String str) {
        if (TextUtils.isEmpty(toast)) {
            return toast;
        }
        toast = toast.replace("%s", str);
        return toast;
    }
}
