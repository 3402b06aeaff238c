/*
 * Picks the currency symbol from the user's city code and builds price text in which the symbol
 * and the amount get separate absolute sizes. The sizes are given in dp and converted to pixels.
 * The city code and the preference flag are read again on each call.
 */
package com.garrora.xes.app.common.ktx.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils

class SymbolUtils {

    companion object {

        fun showSobotButton(): Boolean {
            return PreferenceUtil.getBoolTrue("hk_show_cs")
        }

        /**
         * 获取货币符号
         */
        fun priceLabel(): String {
            // The city code must equal "00852" exactly to get "$"; any other code gives "¥".
            val currencs = if (XesCityUtils.getUserCity().cityCode.equals("00852")) "$" else "¥"
            return currencs
        }

        fun isHK(): Boolean {
            return XesCityUtils.getUserCity().cityCode.equals("00852")
        }


        /**
         * 价格符号处理
         *
         * @param labelSize 价格符号的字号
         * @param valueSize 价格的字号
         * @param notHasBlock 有无空格
         */
        fun priceLable(content: Context, string: String, labelSize: Float, valueSize: Float, startString: String = "", notHasBlock: Boolean = false): SpannableStringBuilder {
            val priceLabel = priceLabel()
            // With notHasBlock true there is no space. Example: startString "from " with "99"
            // gives "from ¥99", and the label size covers "from ¥" at 0–6.
            val ssb = if (notHasBlock) SpannableStringBuilder(startString + priceLabel + string) else SpannableStringBuilder(startString + priceLabel + " " + string)
            // The label size covers startString and the symbol after it. With an empty
            // startString, "99" gives "¥ 99": "¥" is 0–1, and " 99" is 1–4.
            val labelEnd = startString.length + priceLabel.length
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's end takes that span's size,
            // while text inserted at its start does not.
            ssb.setSpan(AbsoluteSizeSpan(ScreenUtil.dip2px(content, labelSize)), 0, labelEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(AbsoluteSizeSpan(ScreenUtil.dip2px(content, valueSize)), labelEnd, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return ssb
        }
    }

}
