/*
 * Turns doubles into display text with a fixed number of decimals and a unit or percent suffix.
 * formatDistance and formatDistanceCN choose metres or kilometres by magnitude and both go through
 * the public formatDouble, which fills in the private one's extra flags as false. formatString
 * parses text back into a double.
 */
package com.garrora.xes.business.ucenter.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * describe : 距离单位格式化工具类
 */

public class DistanceFormateUtils {

    /**
     * @param val         输入的值
     * @param decimalNum  保留小数点位数
     * @param unitString  输入值单位
     * @param defaultText 数值为0或格式化失败时显示的文本
     * @param isShow      当数值为0时显示默认文本
     * @param isPercent   是否是显示百分号
     * @param isNeedShowPlus 是否需要显示正号
     */
    private static String formatDouble(double val, int decimalNum, String unitString, String defaultText, boolean isShow, boolean isPercent, boolean isNeedShowPlus) {
        // With isShow set, zero returns defaultText before any formatting. NaN is not equal to 0,
        // so it goes on to be formatted.
        if (isShow && val == 0) {
            return defaultText;
        }

        try {
            // getNumberInstance uses the default locale, so the decimal separator may be a comma.
            // Equal minimum and maximum fraction digits fix the digit count: 3 with one decimal
            // becomes "3.0", and 1.25 becomes "1.3" under HALF_UP.
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(decimalNum);
            format.setMinimumFractionDigits(decimalNum);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setGroupingUsed(false);
            String text = format.format(val);
            if (isPercent){
                text += "%";
            }else{
                text += unitString;
            }
           // The plus sign is added only for strictly positive values, so zero and negatives get
           // none.
           return val > 0 && isNeedShowPlus ? "+" + text : text;
        } catch (NumberFormatException e) {
        }
        return defaultText;
    }

    public static String formatDouble(double val, int decimalNum, String unitString, String defaultText, boolean isShow) {
        return formatDouble(val, decimalNum, unitString, defaultText, isShow,false, false);
    }

    /**
     * Example: 1500 becomes 1.5, giving "1.5km". Exactly 1000 takes the metre branch and gives
     * "1000m", 250.6 gives "251m", 50 gives "<100m", and 0 or a negative value gives "".
     */
    public static String formatDistance(double value) {
        if (value > 1000) {
            return formatDouble(value / 1000, 1, "km", "", true);
        } else if (value >= 100) {
            return formatDouble(value, 0, "m", "", true);
        } else if (value > 0) {
            return "<100m";
        } else {
            return "";
        }
    }

    /**
     * Zero decimals round half up, so 1500 becomes "2千米". Zero gives "" through isShow, and a
     * negative value such as -5 is still formatted as "-5米".
     */
    public static String formatDistanceCN(double value) {
        if (value > 1000) {
            return formatDouble(value / 1000, 0, "千米", "", true);
        } else {
            return formatDouble(value, 0, "米", "", true);
        }
    }

    /**
     * Double.valueOf throws on null or unparsable text; both are caught and return 0, which cannot
     * be told apart from a parsed "0".
     */
    public static double formatString(String value) {
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
