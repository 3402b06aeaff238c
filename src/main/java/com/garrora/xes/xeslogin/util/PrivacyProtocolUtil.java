/*
 * Builds the addresses of three privacy pages on the current H5 server host. Each getter reads its
 * own preference key. A stored non-empty value is treated as a path and appended after a slash.
 * Otherwise a default help page is built whose policyType query value is 1, 2 or 3, and which also
 * carries the app client type and language=0.
 */
package com.garrora.xes.xeslogin.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;

public class PrivacyProtocolUtil {
    public static String getPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_privacy_url");
        if (TextUtils.isEmpty(url)) {
            return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/h5/help/privacyCommon?policyType=1" + "&clientType=" + AppUtils.getAppClientType() + "&language=0";
        }
        // A stored value such as p/q yields host + "/p/q".
        return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/" + url;
    }

    public static String getChildPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_child_privacy_policy_url");
        if (TextUtils.isEmpty(url)) {
            return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/h5/help/privacyCommon?policyType=2" + "&clientType=" + AppUtils.getAppClientType() + "&language=0";
        }
        return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/" + url;
    }

    public static String getPersonalPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_personal_data_url");
        if (TextUtils.isEmpty(url)) {
            return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/h5/help/privacyCommon?policyType=3" + "&clientType=" + AppUtils.getAppClientType() + "&language=0";
        }
        return XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/" + url;
    }
}
