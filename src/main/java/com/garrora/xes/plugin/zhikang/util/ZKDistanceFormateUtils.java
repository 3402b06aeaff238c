/*
 * Turns distances in metres into display strings with a unit suffix, and parses numeric strings to
 * doubles with 0 as the fallback. Both distance formatters go through one NumberFormat-based
 * helper that fixes the fraction digits, rounds half up and drops grouping separators.
 */
package com.garrora.xes.plugin.zhikang.util;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * <pre>
 *     Desc   距离格式工具类
 * </pre>
 */

public class ZKDistanceFormateUtils {

    private static String formatDouble(double d, int fraction, String postfix, String zero, boolean zero2null, boolean percent, boolean showPlus) {
        // Exact zero short-circuits to the caller's zero string when zero2null is set.
        if (zero2null && d == 0.0D) {
            return zero;
        } else {
            try {
                // getNumberInstance follows the default locale, so the decimal separator may be a
                // comma.
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(fraction);
                numberFormat.setMinimumFractionDigits(fraction);
                numberFormat.setRoundingMode(RoundingMode.HALF_UP);
                numberFormat.setGroupingUsed(false);
                String result = numberFormat.format(d);
                if (percent) {
                    result = result + "%";
                } else {
                    result = result + postfix;
                }

                // The "+" prefix is added only for positive values; percent replaces the postfix
                // with "%".
                if (d > 0.0D && showPlus) {
                    result = "+" + result;
                }

                return result;
            } catch (NumberFormatException e) {
                return zero;
            }
        }
    }

    /**
     * @param d    value
     * @param fraction    精度
     * @param postfix    单位 后缀
     * @param zero    d为0时的返回值
     * @param zero2null d为0时返回zero
     */
    public static String formatDouble(double d, int fraction, String postfix, String zero, boolean zero2null) {
        return formatDouble(d, fraction, postfix, zero, zero2null, false, false);
    }

    public static String formatDistance(double distance){
        // Example: 1500 gives 1.5 km with one fraction digit, so "1.5km"; 250 gives "250m"; 50
        // gives "<100m"; 0 or less gives "". Exactly 1000 takes the metre branch, giving "1000m".
        if (distance > 1000){
            return formatDouble(distance/1000, 1, "km","", true);
        }
        if (distance >= 100){
            return formatDouble(distance, 0, "m","", true);
        }
        if (distance > 0){
            return "<100m";
        }

        return "";
    }

    public static String formatDistanceCN(double distance) {
        if (distance > 1000) {
            // Whole kilometres only: 1600 rounds half up to "2千米"; up to 1000 formats as metres,
            // and zero gives "".
            return formatDouble(distance/1000, 0, "千米","", true);
        }

        return formatDouble(distance, 0, "米","", true);
    }

    public static double formatString(String source){
        double dis = 0;
        try {
            // Any parse failure, including null input, leaves the result at 0.
            dis = Double.valueOf(source);
        } catch (Exception e) {

        }
        return dis;
    }
}
