/*
 * Formats distances given in metres into short display strings with English or Chinese unit
 * suffixes, and parses numeric strings leniently. Both public formatters go through the private
 * formatDouble, which fixes the number of decimals, rounds half-up and turns off grouping
 * separators.
 */
package com.elbevio.jazhanghui.activity.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class DistanceFormateUtils {

    /**
     * Zero maps to unknown when hideZereo is set. isRate swaps the unit for a percent sign, and
     * hasUp puts a plus before positive values; in a locale using a dot, (12.345, 1, "km", "",
     * false, false, true) gives "+12.3km".
     */
    private static String formatDouble(double number, int fractionDigit, String unit, String unknown, boolean hideZereo, boolean isRate, boolean hasUp){
        if(hideZereo && number == 0){
            return unknown;
        }
        try{
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(fractionDigit);
            numberFormat.setMinimumFractionDigits(fractionDigit);
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            numberFormat.setGroupingUsed(false);
            String numberFormatted = numberFormat.format(number);

            String suffixString = unit;
            String renderedString;
            if(isRate) {
                renderedString = numberFormatted +"%";
            } else {
                renderedString = numberFormatted +suffixString;
            }
            if(number > 0 && hasUp) {
                renderedString = "+" + renderedString;
            }
            return renderedString;
        }catch (NumberFormatException e){
            return unknown;
        }

    }


    public static String formatDouble(double number, int fractionDigit, String unit, String unknown, boolean hideZereo){
        return formatDouble(number, fractionDigit, unit, unknown, hideZereo, false, false);
    }

    public static String formatDistance(double distance) {
        // Over 1000 m becomes kilometres with one decimal, e.g. 1250 gives "1.3km", while exactly
        // 1000 gives "1000m". Values from 100 up to 1000 become whole metres, positive values
        // under 100 give the fixed "<100m", and zero or negative gives an empty string.
        if(distance > 1000) {
            distance = distance / 1000;
            return formatDouble(distance, 1, "km", "", true);
        } else if(distance >= 100) {
            return formatDouble(distance, 0, "m", "", true);
        } else if(distance > 0) {
            return "<100m";
        } else {
            return "";
        }
    }

    public static String formatDistanceCN(double distance){
        if(distance>1000){
            distance = distance/1000;
            // Kilometres are rounded here to whole numbers, e.g. 1500 gives "2千米"; zero yields an
            // empty string because hideZereo is true.
            return formatDouble(distance, 0, "千米", "", true);
        }else{
            return formatDouble(distance, 0, "米", "", true);
        }
    }

    public static double formatString(String source){
        double valueDouble = 0;
        try{
            // Null or unparsable input falls back to 0.
            valueDouble = Double.valueOf(source);
        }catch(Exception e){

        }

        return valueDouble;
    }


}
