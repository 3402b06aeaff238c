/*
 * Builds three privacy-page URLs on XESHDConfig.XES_APP_H5_BASE_URL. Each method reads a stored
 * relative path from preferences and appends it to the base. If nothing is stored, it falls back
 * to the common privacy page with clientType and language=0. The fallback uses policyType 1 in
 * getPrivacyUrl, 2 in getChildPrivacyUrl and 3 in getPersonalPrivacyUrl.
 */
package com.elbevio.app.hd.basecommon.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;

public class PrivacyProtocolHelper {
    public static String getPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_privacy_url");
        // TextUtils.isEmpty treats null and "" the same, so either gives the fallback.
        if (TextUtils.isEmpty(url)) {
            url = XESHDConfig.XES_APP_H5_BASE_URL + "h5/help/privacyCommon?policyType=1&clientType=" + XESHDConfig.clientType + "&language=0";
        } else {
            // The stored value is appended as is, so it must be a path relative to the base URL,
            // not a full URL.
            url = XESHDConfig.XES_APP_H5_BASE_URL + url;
        }
        return url;
    }

    public static String getChildPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_child_privacy_policy_url");
        if (TextUtils.isEmpty(url)) {
            url = XESHDConfig.XES_APP_H5_BASE_URL + "h5/help/privacyCommon?policyType=2&clientType=" + XESHDConfig.clientType + "&language=0";
        } else {
            url = XESHDConfig.XES_APP_H5_BASE_URL + url;
        }
        return url;
    }

    public static String getPersonalPrivacyUrl() {
        String url = PreferenceUtil.getStr("config_personal_data_url");
        if (TextUtils.isEmpty(url)) {
            url = XESHDConfig.XES_APP_H5_BASE_URL + "h5/help/privacyCommon?policyType=3&clientType=" + XESHDConfig.clientType + "&language=0";
        } else {
            url = XESHDConfig.XES_APP_H5_BASE_URL + url;
        }
        return url;
    }
}
