/*
 * Formats prices for display: SpannableString builders shrink part of a text to 0.7 of its size,
 * and NumberFormat helpers turn numbers into strings with at most two decimals, rounded half up,
 * with no grouping separators. Errors are printed and turned into null or an empty string rather
 * than thrown. The WithIcon variants format the number, pass it through formatChinaPrice and
 * return only its text, so the size span does not survive.
 */
package com.garrora.xes.app.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {
    public static SpannableString formatChinaPrice(String price) {
        try {
            // "¥ " is prefixed and only index 0, the currency sign, is shrunk: "99" becomes "¥ 99"
            // with a smaller sign. INCLUSIVE_EXCLUSIVE lets text inserted at the start take the
            // span.
            SpannableString ss = new SpannableString("¥ " + price);
            RelativeSizeSpan sizeSpan07 = new RelativeSizeSpan(0.7f); //0.7倍

            ss.setSpan(sizeSpan07, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    public static SpannableString formatChinaPriceWithFullString(String allS, int start) {
        try {
            SpannableString ss = new SpannableString(allS);
            RelativeSizeSpan sizeSpan07 = new RelativeSizeSpan(0.7f); //0.7倍
            // Shrinks the single character at start; a start outside the text makes setSpan throw,
            // and null is returned.
            ss.setSpan(sizeSpan07, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public static SpannableString formatString(String price) {
        try {
            // The whole text is shrunk; a null price throws in the constructor and null is
            // returned.
            SpannableString ss = new SpannableString(price);
            RelativeSizeSpan sizeSpan07 = new RelativeSizeSpan(0.7f); //0.7倍
            ss.setSpan(sizeSpan07, 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getMoneyType(String price) {
        try {
            // A null or unparseable price ends in the catch and returns "".
            Double dprice = Double.parseDouble(price);
            //实例化格式化货币的对象
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
            //设置小数的位数
            nf.setMaximumFractionDigits(0);
            //格式化货币
            String newPrice = nf.format(dprice);
            return newPrice;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDoublePrice(double price) {
        try {
            //实例化格式化数字的对象
            NumberFormat nf = NumberFormat.getNumberInstance();
            //设置小数的位数
            nf.setMaximumFractionDigits(2);
            // 0.125 is exact in binary and rounds up to "0.13"; trailing zeros are dropped, so
            // 12.50 prints "12.5" and 12 prints "12".
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setGroupingUsed(false);
            //格式化货币
            String newPrice = nf.format(price);
            return newPrice;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDoublePriceWithZero(double price) {
        try {
            //实例化格式化数字的对象
            NumberFormat nf = NumberFormat.getNumberInstance();
            //设置小数的位数
            nf.setMaximumFractionDigits(2);
            // Minimum and maximum of two force exactly two decimals: 12 gives "12.00" and 0.125
            // gives "0.13".
            nf.setMinimumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setGroupingUsed(false);
            //格式化货币
            String newPrice = nf.format(price);
            return newPrice;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDoublePriceWithIcon(double price) {
        try {
            //实例化格式化数字的对象
            NumberFormat nf = NumberFormat.getNumberInstance();
            //设置小数的位数
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setGroupingUsed(false);
            //格式化货币
            String newPrice = nf.format(price);
            // 12.5 becomes "¥ 12.5"; an empty string comes back if the span could not be built.
            SpannableString ss = formatChinaPrice(newPrice);
            if(ss==null){
                return "";
            }
            return ss.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only an exception inside the try returns null here, unlike the "" returned when the span
        // is null.
        return null;
    }

    public static String formatDoublePriceWithZeroWithIcon(double price) {
        try {
            //实例化格式化数字的对象
            NumberFormat nf = NumberFormat.getNumberInstance();
            //设置小数的位数
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setGroupingUsed(false);
            //格式化货币
            String newPrice = nf.format(price);
            // 12 becomes "¥ 12.00"; toString drops the span, leaving plain text.
            SpannableString ss = formatChinaPrice(newPrice);
            if(ss==null){
                return "";
            }
            return ss.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
