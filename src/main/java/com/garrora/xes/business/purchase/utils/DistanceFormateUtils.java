/*
 * Turns distances and other numbers into short display text with a fixed number of decimals
 * rounded half up, and parses numeric strings leniently.
 */
package com.garrora.xes.business.purchase.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class DistanceFormateUtils {

    /**
     * Zero returns noDistanceTag when noDistanceWhenZero is set; otherwise the unit, or "%" when
     * is2Percent, follows the number, and isDistance prefixes "+" on positive values.
     */
    private static String formatDouble(double value, int maximumFractionDigits, String uint, String noDistanceTag, boolean noDistanceWhenZero, boolean is2Percent, boolean isDistance) {
        if (noDistanceWhenZero && value == 0) {
            return noDistanceTag;
        }
        try {
            // getNumberInstance uses the default locale, so the decimal mark follows device
            // settings.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(maximumFractionDigits);
            nf.setMinimumFractionDigits(maximumFractionDigits);
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setGroupingUsed(false);
            String v = nf.format(value);
            String str = is2Percent ? v + "%" : v + uint;
            if (value > 0 && isDistance) {
                return "+" + str;
            }
            return str;
        } catch (NumberFormatException e) {
            return noDistanceTag;

        }
    }

    public static String formatDouble(double value, int maximumFractionDigits, String uint, String noDistanceTag, boolean noDistanceWhenZero) {
        return formatDouble(value, maximumFractionDigits, uint, noDistanceTag, noDistanceWhenZero, false, false);
    }

    public static String formatDistance(double distance) {

        if (distance > 1000) {

            // Above 1000 switches to kilometres with one decimal: 1234 gives "1.2km" and 1250
            // gives "1.3km"; exactly 1000 stays in metres as "1000m".
            return formatDouble(distance / 1000, 1, "km", "", true);

        } else if (distance >= 100) {

            return formatDouble(distance, 0, "m", "", true);

        } else if (distance > 0) {
            // 0 < distance < 100 gives "<100m"; zero or negative gives "".
            return "<100m";

        } else return "";
    }

    public static String formatDistanceCN(double distance) {
        if (distance > 1000) {
            // No decimals here, so 1500 gives "2" plus the kilometre unit, and zero returns "".
            return formatDouble(distance / 1000, 0, "千米", "", true);

        } else {
            return formatDouble(distance, 0, "米", "", true);

        }
    }


    public static double formatString(String str) {
        try {
            // null or non-numeric text throws inside, and the catch turns it into 0.
            double res = Double.valueOf(str);
            return res;
        } catch (Exception e) {
            return 0;
        }
    }
}
