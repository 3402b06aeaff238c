/*
 * Shows a banner counting the cart items that can be jointly enrolled, and forwards taps on its
 * button to a caller-supplied callback. check2ShowJointReportRemind walks each order's groups and
 * their items and counts those flagged for joint enrollment. It then either shows the banner with
 * the count highlighted or hides it, and the highlighted text comes from getCountAggravateText.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewLayoutUniteEntranceBinding
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * 订单列表联合报名入口视图
 */
class UniteEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {
    private val mBinding: CourseViewLayoutUniteEntranceBinding by ViewCustomizeBinding(CourseViewLayoutUniteEntranceBinding::class.java)
    /**
     * Does nothing until setOnJoinReportClickListener replaces it.
     */
    private var joinReportClick: () -> Unit = {}

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.course_view_layout_unite_entrance, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COURSE_COLOR_FFFFFF))

        mBinding.btnToSelectUnite.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            joinReportClick()
        }
    }

    fun setOnJoinReportClickListener(click: () -> Unit) {
        joinReportClick = click
    }


    /**
     * 检查订单列表中是否存在可联合报名的商品
     */
    fun check2ShowJointReportRemind(itemBeanList: List<CartOrderListItemBean?>?) {
        // Null or empty input hides the banner without counting.
        if (itemBeanList == null || itemBeanList.isEmpty()) {
            visibility = View.GONE
            return
        }
        var count = 0
        // Null orders, group lists and item lists are skipped, and only an isJointReport value of
        // exactly 1 counts; items flagged 1, 0 and 1 across two orders give a count of 2.
        itemBeanList.forEach { itemBean ->
            itemBean?.orderGroupData?.forEach { cartGoodsDataItem ->
                cartGoodsDataItem.items?.forEach { cartGoodsItem ->
                    if (cartGoodsItem.isJointReport == 1) {
                        count++
                    }
                }
            }
        }
        if (count > 0) {
            // The count is formatted into the string resource and also passed as text, so its
            // digits can be colored.
            mBinding.tvTitle.text =
                    getCountAggravateText(
                            context.getString(R.string.course_n_courses_can_joint_report_activities)
                                    .format(count),
                            count.toString()
                    )
            visibility = View.VISIBLE
            // The view event is sent on every call that shows the banner, not just the first.
            TrackAgent.getInstance().track("view", "view_axstJVe4", null)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 构造计数类型文案高亮显示
     */
    private fun getCountAggravateText(mainText: String, colorfulText: String): SpannableStringBuilder {
        // Colors the characters from index 2 to 2 plus the length of colorfulText, so the color
        // matches the count only when the formatted text puts the number at offset 2; a count of
        // 12 colors indices 2 and 3. If mainText is shorter than that end index, setSpan throws.
        val ssb = SpannableStringBuilder(mainText)
        ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.COMMON_KTX_COLOR_F45D00)), 2,
                2 + colorfulText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }
}
