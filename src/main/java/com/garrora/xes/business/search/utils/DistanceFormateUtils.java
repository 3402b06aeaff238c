/*
 * Turns raw distance numbers into display strings and parses them back. The private formatDouble
 * does all the formatting through a default-locale NumberFormat with a fixed number of decimals,
 * half-up rounding and no grouping, then appends a suffix or a percent sign. The public methods
 * choose the unit and decimals and pass an empty placeholder, so an input of zero yields "".
 */
package com.garrora.xes.business.search.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class DistanceFormateUtils {

    /**
     * Returns the placeholder without formatting when emptyIfZero is set and number is exactly
     * zero. shownRatio replaces the suffix with "%", and showPlus adds "+" only for positive
     * values.
     */
    private static String formatDouble(double number, int decimalCount, String suffix, String placeholder,
                                       boolean emptyIfZero, boolean shownRatio, boolean showPlus) {
        if (emptyIfZero && number == 0.0f) {
            return placeholder;
        }
        try {
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(decimalCount);
            format.setMinimumFractionDigits(decimalCount);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setGroupingUsed(false);
            String result = format.format(number);
            if (shownRatio) {
                result = result + "%";
            } else {
                result = result + suffix;
            }
            if (number > 0 && showPlus) {
                return "+" + result;
            }
            return result;
        } catch (NumberFormatException e) {
            return placeholder;
        }
    }

    public static String formatDouble(double f, int d, String suffix, String placeholder, boolean emptyIfZero) {
        return formatDouble(f, d, suffix, placeholder, emptyIfZero, false, false);
    }

    /**
     * Over 1000 is shown in km with one decimal, e.g. 1500 gives "1.5km". From 100 to 1000
     * inclusive it is whole metres, e.g. 1000 gives "1000m". Between 0 and 100 it is "<100m", and
     * zero or negative gives "".
     */
    public static String formatDistance(double distance) {
        if (distance > 1000) {
            return formatDouble(distance / 1000, 1, "km", "", true);
        } else if (distance >= 100) {
            return formatDouble(distance, 0, "m", "", true);
        } else if (distance > 0) {
            return "<100m";
        }
        return "";
    }

    /**
     * Above 1000 it shows whole kilometres with half-up rounding, e.g. 2500 gives "3千米". Otherwise
     * it shows whole metres, and exactly 0 gives "".
     */
    public static String formatDistanceCN(double distance) {
        if (distance > 1000) {
            return formatDouble(distance / 1000, 0, "千米", "", true);
        } else {//不足1000m的话，全部显示成米。
            return formatDouble(distance, 0, "米", "", true);
        }
    }

    /**
     * Any parse failure, including null input, yields 0.
     */
    public static double formatString(String distance) {
        double response;
        try {
            response = Double.valueOf(distance);
            return response;
        } catch (Exception e) {
            return 0;
        }

    }

}
