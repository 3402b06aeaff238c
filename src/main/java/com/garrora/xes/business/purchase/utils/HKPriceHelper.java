/*
 * Prefixes a price with the currency label chosen by InternationalizeUtils and resizes the first
 * character of the result with a size span.
 */
package com.garrora.xes.business.purchase.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

/**
 * 香港价格 显示辅助类
 * 包含货币符号的价格显示
 */
public class HKPriceHelper {

    /**
     * 拼接货币符号到数字前面
     * @param money
     * @param context
     * @return
     */
    public static SpannableString resizePrice(String money, Context context) {
        // Defaults to the larger 12dp prefix.
        return resizePrice(money,false,context);
    }

    public static SpannableString resizePrice(String money, boolean useSmallSize, Context context){
        String moneyText = InternationalizeUtils.priceLabel(context) +money;
        SpannableString spanString = new SpannableString(moneyText);
        if (useSmallSize) {
            AbsoluteSizeSpan span10 = new AbsoluteSizeSpan(10, true);
            // The span covers index 0 to 1 only, so a label longer than one character keeps its
            // other characters at full size.
            spanString.setSpan(span10, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            AbsoluteSizeSpan span10 = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span10, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }



    public static SpannableString getPrice(String price, Context context) {
        String priceStr = InternationalizeUtils.priceLabel(context) + price;
        SpannableString spannableString = new SpannableString(priceStr);
        // Scales the first character to 80% of the surrounding text size rather than a fixed size,
        // so it follows whatever size the view uses.
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
