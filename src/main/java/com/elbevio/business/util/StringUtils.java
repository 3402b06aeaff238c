package com.elbevio.business.util;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SerializableUtil;

/**
 * Text helpers of the business screens.
 */
public class StringUtils {

    /**
     * The customer service number that the config reply (ImConfig.setConfigData) stores; "" until a
     * config reply has been read.
     */
    public static String getServicePhone() {
        String phone = PreferenceUtil.getStr(PrefKey.CUSTOMER_SERVICE_PHONE);
        return phone == null ? "" : phone;
    }

    /** Digits only ("" counts as numeric). */
    public static boolean isNumeric(String text) {
        return text != null && SerializableUtil.isNumeric(text);
    }
}
