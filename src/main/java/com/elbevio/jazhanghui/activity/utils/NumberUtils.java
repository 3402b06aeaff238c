/*
 * Turns a count into a short display string. Below 1000 it is shown as is; from 1000 it is scaled
 * to thousands with a k suffix, and from 10000 to ten-thousands with a w suffix. Above one million
 * it is capped.
 */
package com.elbevio.jazhanghui.activity.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class NumberUtils {
    public static String formatNUmber(int number) {
        try {

            if (number > 1000000) {
                return "100w+";
            }

            if (number == 1000000) {
                return "100w";
            }

            double num = 0.0f;
            String suffix = "";

            // Example: 15,340 gives 1.534 and then "1.5w"; 2,450 gives 2.45, formatted with
            // HALF_UP and one fixed decimal. Negative values fall to the plain branch.
            if (number >= 10000) {
                num = (double) number / 10000.0f;
                suffix = "w";

            } else if (number >= 1000) {
                num = (double) number / 1000.0f;
                suffix = "k";
            } else {
                return String.valueOf(number);
            }

            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(1);
            numberFormat.setMinimumFractionDigits(1);
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            numberFormat.setGroupingUsed(false);
            String fomatNum = numberFormat.format(num);
            String result = fomatNum + ("".equals(suffix) ? "" : suffix);
            // 9,999 gives 9.999, which rounds to "10.0k"; building the comparison with the same
            // formatter keeps it locale-consistent and turns that case into "1.0w".
            if ((numberFormat.format(10.0) + "k").equals(result)) {
                return "1.0w";
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
