/*
 * Shows one scholarship order as a card: an optional order-number row with a status tag and a copy
 * button, a nested ScholarshipInfoLayout for the scholarship itself, and an optional payment-time
 * and price row. Callers build the view, call setData with a ScholarshipDiscountBean, and may then
 * call setOrderNumShow to override the order row's visibility. The top-level helpers
 * checkTextIsNull and getPriceSpannableString are also used by ScholarshipInfoLayout for its
 * discount amount.
 */
package com.garrora.xes.business.purchase.mvp.tuifei

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean
import com.garrora.xes.business.purchase.utils.InternationalizeUtils
import com.garrora.xes.business.purchase.utils.TrackUtil

@SuppressLint("ViewConstructor")
/**
 * file: OrderScholarshipLayout
 * desc:订单奖学金use
 */
class OrderScholarshipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view,
     * and every findViewById below searches them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.xes_burse_class_layout, this, true)
    }

    /**
     * A null bean leaves the view unchanged. Each section is shown only when its source field is
     * present, and the nested info layout is always bound.
     */
    fun setData(scholarshipBean: ScholarshipDiscountBean?) {
        scholarshipBean ?: return
        if (!scholarshipBean.orderNum.isNullOrBlank()) {
            findViewById<RelativeLayout>(R.id.xes_burse_order_op_rl)?.let {
                it.visibility = View.VISIBLE
            }
            // Only the displayed text is shortened. A 20-character number shows its first 15
            // characters followed by "...", and one of 15 characters or fewer is shown whole.
            val num = if (scholarshipBean.orderNum?.length ?: -1 > 15) {
                scholarshipBean.orderNum?.substring(0, 15) + "..."
            } else {
                scholarshipBean.orderNum
            }
            val orderNum = context.resources.getString(R.string.pay_history_orderno) + "：" + num
            findViewById<TextView>(R.id.xes_burse_order_num_tv).text = orderNum
            if (scholarshipBean.ordersign != null) {
                var statusStr  = ""
                var colorInt = 0
                findViewById<TextView>(R.id.xes_burse_sing_tv).visibility = View.VISIBLE
                // "1" gets the unused label in orange and "2" gets the used label. Any other value
                // hides the tag, so the empty text and colour 0 written afterwards are never seen.
                when(scholarshipBean.ordersign){
                    "1"->{
                        statusStr = resources.getString(R.string.hk_unused)
                        colorInt = resources.getColor(R.color.COLOR_FF6F0C)

                    }
                    "2" ->{
                        statusStr = resources.getString(R.string.hk_used)
                        colorInt = resources.getColor(R.color.COLOR_20000000)
                    }
                    else ->{
                        findViewById<TextView>(R.id.xes_burse_sing_tv).visibility = View.GONE
                    }
                }
                findViewById<TextView>(R.id.xes_burse_sing_tv).text = statusStr
                findViewById<TextView>(R.id.xes_burse_sing_tv).setTextColor(colorInt)

            }else{
                findViewById<TextView>(R.id.xes_burse_sing_tv).visibility = View.GONE
            }
            // The listener is attached only when an order number exists. It sends a tracking event
            // with the number and status, with nulls sent as empty strings, then copies the full,
            // untruncated number and shows a toast.
            findViewById<TextView>(R.id.xes_burse_order_num_copy_tv).setOnClickListener {
                val map = mutableMapOf<String, String>()
                map["card_id"] = checkTextIsNull(scholarshipBean.orderNum)
                map["status"] = checkTextIsNull(scholarshipBean.ordersign)
                TrackUtil.track("129-2427", map)
                ClipboardUtil.clipboardCopyText(context, scholarshipBean.orderNum)
                ToastUtil.show(context, context.resources.getString(R.string.scholarship_order_num_copy_success))
            }
        }
        // This is called even when the order-number row is skipped, so the scholarship details
        // render for beans without an order number.
        findViewById<ScholarshipInfoLayout>(R.id.xes_scholarship_scholarship_info_layout).setData(scholarshipBean)

        //订单支付信息
        if (!scholarshipBean.orderPayMent.isNullOrEmpty()) {
            // When orderPrice is null, getPriceSpannableString returns null and the price text is
            // left as it was. Otherwise a space is put before the amount, and the sizes are 13 for
            // the symbol and 16 for the price.
            findViewById<RelativeLayout>(R.id.xes_burse_class_bottom_price_rl).let {
                it.visibility = View.VISIBLE
                val time = context.resources.getString(R.string.pay_order_time, scholarshipBean.orderPayMent)
                findViewById<TextView>(R.id.xes_burse_payment_time_tv).text = time
                getPriceSpannableString(context, scholarshipBean.orderPrice?.let { " $it" }, 13f, 16f)?.apply {
                    findViewById<TextView>(R.id.xes_burse_price_tv).text = this
                }
            }
        }
    }

    /**
     * setData itself makes this row visible when an order number exists, so this override only
     * holds if it is called after setData.
     */
    fun setOrderNumShow(visibility:Int){
        findViewById<RelativeLayout>(R.id.xes_burse_order_op_rl).let {
            it.visibility = visibility
        }
    }
}

/**
 * Returns an empty string for both null and "", and otherwise returns the content unchanged.
 */
fun checkTextIsNull(content: String?): String {
    if (TextUtils.isEmpty(content)) {
        return ""
    }
    return content ?: ""
}

/**
 * @param priceSymbol 金额符号的大小
 * @param price 价格的大小
 */
fun getPriceSpannableString(context: Context, text: String?, priceSymbol: Float, price: Float): SpannableString? {
    if (text != null) {
        val targetStr = SpannableString(InternationalizeUtils.priceLabel(context) + text)
        // The result is the price label followed by text. Character 0 gets the symbol size and
        // everything from index 1 to the end gets the price size, both converted to pixels for
        // AbsoluteSizeSpan. With text " 99", the label's first character uses priceSymbol, and the
        // space and digits use price. Null text returns null.
        val colorSpan = AbsoluteSizeSpan(ScreenUtil.dip2px(context, priceSymbol))
        //价格
        val colorSpan1 = AbsoluteSizeSpan(ScreenUtil.dip2px(context, price))
        //将这个Span应用于指定范围的字符
        targetStr.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //将这个Span应用于指定范围的字符
        targetStr.setSpan(colorSpan1, 1, targetStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return targetStr;
    } else {
        return null;
    }
}
