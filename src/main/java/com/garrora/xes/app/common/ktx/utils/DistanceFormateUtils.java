/*
 * Formats numbers as text with a fixed number of decimals and a unit, mainly distances in metres
 * shown as m/km or 米/千米. It also parses numeric strings, falling back to zero. Every public
 * formatter goes through the private formatDouble, which uses NumberFormat for the default locale.
 */
package com.garrora.xes.app.common.ktx.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * @ClassName DistanceFormateUtils
 */
public class DistanceFormateUtils {
    /**
     * With isTrimZero, a zero returns defaultResult before any formatting. Otherwise the value
     * gets exactly fractionDigits decimals, HALF_UP rounding and no grouping separators, followed
     * by % (which replaces dimension) or by dimension. A "+" is added only for positive values
     * when isPositive is set. For example, 1234.56 with 1 digit and "km" gives "1234.6km".
     */
    private static String formatDouble(double value, int fractionDigits, String dimension, String defaultResult, boolean isTrimZero, boolean isPercent, boolean isPositive) {
        if (isTrimZero && value == 0) {
            return defaultResult;
        }

        try {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(fractionDigits);
            numberFormat.setMinimumFractionDigits(fractionDigits);
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            numberFormat.setGroupingUsed(false);
            String resultStr = "";
            if (isPercent) {
                resultStr = numberFormat.format(value) + "%";
            } else {
                resultStr = numberFormat.format(value) + dimension;
            }
            if (value > 0 && isPositive)
                resultStr = "+" + resultStr;
            return resultStr;
        } catch (NumberFormatException e) {
            return defaultResult;
        }
    }

    /**
     * @param isTrimZero 当参数为 0 时，返回 defalultResult
     */
    public static String formatDouble(double value, int fractionDigits, String dimension, String defalultResult, boolean isTrimZero) {
        return formatDouble(value, fractionDigits, dimension, defalultResult, isTrimZero, false, false);
    }

    /**
     * Above 1000 the value is shown in kilometres with one decimal, so 1500 gives "1.5km". Exactly
     * 1000 falls through to metres as "1000m". From 100 up to 1000 it rounds to whole metres, so
     * 999.6 gives "1000m". Above 0 and below 100 gives "<100m", and zero or negative gives empty
     * text.
     */
    public static String formatDistance(double value) {
        if (value > 1000) {
            return formatDouble(value / 1000, 1, "km", "", true);
        }
        if (value >= 100) {
            return formatDouble(value, 0, "m", "", true);
        }
        if (value > 0) {
            return "<100m";
        }

        return "";
    }

    /**
     * Only whole units are shown: 2500 becomes 2.5 and rounds HALF_UP to "3千米". Values of 1000 and
     * below stay in 米, and 0 yields empty text through isTrimZero.
     */
    public static String formatDistanceCN(double value) {
        if (value > 1000) {
            return formatDouble(value / 1000, 0, "千米", "", true);
        }
        return formatDouble(value, 0, "米", "", true);
    }

    /**
     * Any parse failure, including null or non-numeric text, leaves the result at 0.
     */
    public static double formatString(String valueStr) {
        double value = 0;
        try {
            value = Double.valueOf(valueStr);
        } catch (Exception e) {
        }
        return value;
    }
}
