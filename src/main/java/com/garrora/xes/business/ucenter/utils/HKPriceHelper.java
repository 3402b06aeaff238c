/*
 * Formats price text by prefixing the currency symbol chosen from the user's city and sizing only
 * that first character.
 */
package com.garrora.xes.business.ucenter.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.garrora.xes.app.common.utils.XesCityUtils;

public class HKPriceHelper {
    public static SpannableString resizePrice(String priceStr) {
        // Defaults to the larger 12dp symbol.
        return resizePrice(priceStr, false);
    }

    public static SpannableString resizePrice(String priceStr, boolean isSmall) {
        String symbol = InternationalizeUtils.priceLabel();
        priceStr = symbol + priceStr;
        SpannableString spannableString = new SpannableString(priceStr);

        if (isSmall) {
            // The true flag makes the size density-independent: 10dp when small, 12dp otherwise.
            AbsoluteSizeSpan labelSizeSpan = new AbsoluteSizeSpan(10, true);
            // The range 0..1 covers just the prefix, which is one character for both "$" and "¥".
            spannableString.setSpan(labelSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            AbsoluteSizeSpan labelSizeSpan = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(labelSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
    // 脚标不再细化
    public static SpannableString getPrice(String priceStr) {
        String symbol = InternationalizeUtils.priceLabel();
        priceStr = symbol + priceStr;
        SpannableString spannableString = new SpannableString(priceStr);
        // Scales the symbol to 80% of the surrounding text size instead of using a fixed size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String getPriceSymbol() {
        // Uses the same test as InternationalizeUtils.priceLabel: city code 00852 gives "$" and
        // every other code gives "¥".
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            return "$";
        } else {
            return "¥";
        }
    }
}
