/*
 * Fills a card view from one CrossReportGroup and sends its sub-view taps to a single listener.
 * setData sets the go-pay button's visibility and enabled state, binds click handlers that capture
 * the group they were given, and sets the course title and the tips line. When kuabaoType is 3 and
 * kuabaoStatus is 4, the tips become a highlighted message. That message is either a countdown
 * built by setDescData or a wait-pay text, and both are coloured through setSpanString. Taps made
 * before a listener is set are dropped.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportSucCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroup

class CrossReportSucCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: CrossreportSucCardLayoutBinding by ViewCustomizeBinding(CrossreportSucCardLayoutBinding::class.java)

    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    private var onCardSubViewClickListener: OnCardSubViewClickListener? = null

    init {
        inflate(context, R.layout.crossreport_suc_card_layout, this)
        // The bottom padding is larger than the other sides.
        setPadding(dp6, dp6, dp6, dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
    }

    fun setData(crossReportGroup: CrossReportGroup?) {
        if (crossReportGroup == null) return
        //去支付按钮的显示
        if (crossReportGroup.kuabaoType == null || crossReportGroup.kuabaoType != 3) {
            mBinding.run {
                tvGoPay.visibleOrGone(crossReportGroup.sourceClassPaied != true)
                vGoPayLine.visibleOrGone(crossReportGroup.sourceClassPaied != true)
            }
        } else {
            mBinding.run {
                // When kuabaoType is 3, go-pay shows only when kuabaoStatus is exactly 4.
                tvGoPay.visibleOrGone(crossReportGroup.kuabaoStatus != null && crossReportGroup.kuabaoStatus == 4)
                vGoPayLine.visibleOrGone(crossReportGroup.kuabaoStatus != null && crossReportGroup.kuabaoStatus == 4)
            }
        }
        // setDescData can disable both buttons and grey go-pay, so each setData call first
        // restores the brand colour and enables both buttons.
        mBinding.tvGoPay.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND))
        mBinding.tvGoPay.isEnabled = true
        mBinding.tvReCrossReport.isEnabled = true

        //原班级
        mBinding.tvOriginalClass.onNoDoubleClick {
            onCardSubViewClickListener?.onOriginalClassClick()
        }

        //我的预选
        mBinding.tvMyPreselection.onNoDoubleClick {
            onCardSubViewClickListener?.onMyPreselectionClick()
        }

        //重新报课-快速报课
        mBinding.tvReCrossReport.onNoDoubleClick {
            // Only orderCreated == true opens the cancel-order prompt; false or null starts a
            // re-report.
            if (crossReportGroup.orderCreated == true) {
                onCardSubViewClickListener?.onShowCancelOrderClick()
            } else
                onCardSubViewClickListener?.onReCrossReportClick()
        }

        //去支付
        mBinding.tvGoPay.onNoDoubleClick {
            if (crossReportGroup.kuabaoType == null || crossReportGroup.kuabaoType != 3)
                onCardSubViewClickListener?.onGoPayClick()
            else {
                // Only an explicit false goes to the transfer order; null or true goes to the
                // waiting order.
                if (crossReportGroup.orderCreated == false) {
                    onCardSubViewClickListener?.onGoTransferOrderClick()
                } else
                    onCardSubViewClickListener?.onGoWaitOrderClick()
            }
        }

        //课程标题信息
        mBinding.cclCourseTitle.setLableInfo(
            crossReportGroup.onlineTypeName,
            "${crossReportGroup.termName}${crossReportGroup.gradeName}${crossReportGroup.subjectNames}"
        )

        //提示信息/转化请求时间
        mBinding.tvSucTips.text = crossReportGroup.kuaBaoSuccessTips
        // The tips line is hidden when the text is null or empty, but the highlight branch below
        // can still replace its text.
        mBinding.tvSucTips.visibleOrGone(!crossReportGroup.kuaBaoSuccessTips.isNullOrEmpty())
        //待支付转化请求展示
        if (crossReportGroup.kuabaoType != null && crossReportGroup.kuabaoType == 3 && crossReportGroup.kuabaoStatus != null && crossReportGroup.kuabaoStatus == 4) {
            mBinding.tvSucTips.setBackgroundResource(R.drawable.crossreport_bg_radius_4_fa9e00)

            // A null orderCreated falls through to the wait-pay message, not the countdown.
            if (crossReportGroup.orderCreated == false) {
                val target = crossReportGroup.payRemainingMillis()
                // A caller can call setDescData again later with a fresh remaining time, which
                // refreshes the countdown and the button state without rebinding.
                setDescData(target, crossReportGroup)
            } else {
                crossReportGroup.kuaBaoSuccessTips?.let {
                    val msg = context.getString(R.string.crossreport_wait_pay)
                    setSpanString(msg, it)
                }
            }

        } else {
            mBinding.tvSucTips.setBackgroundResource(R.drawable.crossreport_shape_radius_4_f5f6f7)
        }
    }

    /**
     * Zero or less disables both buttons. Minutes wrap at 60, so 125000 gives 2 min 5 s and
     * 3725000 also gives 2 min 5 s.
     */
    fun setDescData(millisUntilFinished: Long, crossReportGroup: CrossReportGroup) {
        // With no tips, it returns before touching the buttons, so even a zero or negative
        // remaining time leaves them enabled.
        val mKuaBaoSuccessTips = crossReportGroup.kuaBaoSuccessTips ?: return
        val msg = if (millisUntilFinished <= 0L) {
            mBinding.tvGoPay.isEnabled = false
            mBinding.tvReCrossReport.isEnabled = false
            mBinding.tvGoPay.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.COLOR_TEXT_MINOR
                )
            )
            context.getString(R.string.crossreport_minute_second, 0, 0)
        } else {
            val mime = (millisUntilFinished / 1000 / 60 % 60).toInt()
            val sc = (millisUntilFinished / 1000 % 60).toInt()
            context.getString(R.string.crossreport_minute_second, mime, sc)
        }
        setSpanString(msg, mKuaBaoSuccessTips)
    }

    private fun setSpanString(replace: String, tips: String) {
        val mContent = "$tips"
        // The tips act as the format pattern and replace is its only argument. For example, "Pay
        // in %s" with "2 min 5 s" gives "Pay in 2 min 5 s".
        val mTips = String.format(mContent, replace)
        val content = SpannableString(mTips)
        val span = ForegroundColorSpan(Color.parseColor("#ff7925"))
        // The first match gets coloured, so for the example above the span covers indices 7 to 16.
        // If the tips text already contained replace earlier, that earlier copy would be coloured
        // instead; with no match, the text is shown uncoloured.
        val start = mTips.indexOf(replace)
        if (start != -1) {
            content.setSpan(span, start, start + replace.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mBinding.tvSucTips.text = content
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnCardSubViewClickListener(listener: OnCardSubViewClickListener) {
        this.onCardSubViewClickListener = listener
    }

    /**
     * setData picks which callback a tap reaches from kuabaoType and orderCreated.
     */
    interface OnCardSubViewClickListener {
        fun onGoPayClick()

        fun onGoTransferOrderClick()

        fun onGoWaitOrderClick()

        //原班级
        fun onOriginalClassClick()

        //我的预选
        fun onMyPreselectionClick()

        //快速报课
        fun onReCrossReportClick()

        //显示取消订单弹框
        fun onShowCancelOrderClick()
    }
}
