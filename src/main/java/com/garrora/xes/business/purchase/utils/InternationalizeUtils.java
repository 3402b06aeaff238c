/*
 * Picks the currency label string resource from the user's city code.
 */
package com.garrora.xes.business.purchase.utils;

import android.content.Context;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.business.purchase.R;

public class InternationalizeUtils {
    public static String priceLabel(Context context) {

        String priceStr;
        // Only city code "00852" gets money_hk; every other code gets money.
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            priceStr = context.getString(R.string.money_hk);
        } else {
            priceStr = context.getString(R.string.money);
        }

        return priceStr;
    }
}
