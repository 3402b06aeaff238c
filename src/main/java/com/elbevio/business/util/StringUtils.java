package com.elbevio.business.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

/**
 * 字符串工具: 客服电话、手机号格式化、数字判断
 */
public class StringUtils {

    /**
     * 客服电话, 由配置下发后存在 PrefKey.CUSTOMER_SERVICE_PHONE 下; 未下发时为空串
     */
    public static String getServicePhone() {
        String phone = PreferenceUtil.getStr(PrefKey.CUSTOMER_SERVICE_PHONE);
        return phone == null ? "" : phone;
    }

    /**
     * 手机号按 3-4-4 加空格, 例如 "13812345678" 变为 "138 1234 5678"; 已有的空格先去掉, 最多 11 位数字
     */
    public static CharSequence formatPhoneNum(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String digits = input.replace(" ", "");
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 是否全为数字(空串为否)
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
