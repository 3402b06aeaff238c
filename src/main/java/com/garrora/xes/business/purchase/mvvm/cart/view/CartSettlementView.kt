/*
 * Cart footer bar showing the total price, an optional discount, a future-schedule entry and a buy
 * button. The constructor inflates the layout, shows a placeholder total and wires the two clicks
 * to a CartSettleListener that the host sets later through setClckListener. The host then pushes
 * state through setTotalPrice, setDiscountPrice, setConfictChang and setStageCount, each of which
 * only rewrites the views it owns.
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
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartSettlementBinding

class CartSettlementView : ConstraintLayout {

  private val mBinding by ViewCustomizeBinding<CourseViewCartSettlementBinding>()

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    // initView inflates the layout before initListener runs, so the button views exist when
    // listeners are attached.
    initView()
    initListener()
  }

  fun initView() {
    LayoutInflater.from(context).inflate(R.layout.course_view_cart_settlement, this)
    // A negative price renders "--", so the bar shows a placeholder until a real total arrives.
    setTotalPrice(-1)
  }

  fun initListener() {
    mBinding.futureSchedule.setOnClickListener {
      clickListener?.futureSchedule()
    }
    mBinding.btnTobuy.setOnClickListener {
      // Clicks before a listener is set are silently ignored; the tracking event is still sent on
      // every buy click.
      clickListener?.settleCard()
      TrackAgent.getInstance().track("click", "click_R95JlbMH", null)
    }
  }

  /**
   * 设置总价金额
   */
  fun setTotalPrice(price: Int) {
    mBinding.tvTotalPrice.text = getPriceText(price)
  }


  private fun getPriceText(price: Int): SpannableStringBuilder {
    val name = resources.getString(R.string.course_class_settlement_name)
    // For price 120 the text is "<name> <symbol> 120"; any negative price gives "<name> <symbol>
    // --".
    val content = "$name ${SymbolUtils.priceLabel()} ${if (price < 0) "--" else "${price}"}"

    //将string转换为SpannableStringBuilder，实现对部分字符设置格式
    val style = SpannableStringBuilder(content)
    //对name之后的价格部分设置颜色
    style.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.xesplayer_COLOR_FF6F0C)),
      name.length,
      content.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return style;
  }


  /**
   * 设置点击事件
   */
  fun setClckListener(cartSettleListener: CartSettleListener?) {
    clickListener = cartSettleListener
  }

  /**
   * 设置优惠金额
   */
  fun setDiscountPrice(price: Int) {
    // Zero and negative discounts both hide the row; only a positive value shows "已优惠
    // <symbol><price>".
    if (price > 0) {
      mBinding.tvDiscountPrice.text = String.format("已优惠 ${SymbolUtils.priceLabel()}%d", price)
      mBinding.tvDiscountPrice.visibility = View.VISIBLE
    } else {
      mBinding.tvDiscountPrice.visibility = View.GONE
    }
  }

  /**
   * 冲突更换图标
   */
  fun setConfictChang(ifsetChang: Int) {
    // Only 0 selects the normal icon and grey text; every other value selects the conflict icon
    // and red text.
    if (ifsetChang == 0) {
      mBinding.futureScheduleIcon.setImageResource(R.mipmap.ic_future_schedule_icon)
      mBinding.futureScheduleText.setTextColor(ContextCompat.getColor(context, R.color.COLOR_565D66))
    } else {
      mBinding.futureScheduleIcon.setImageResource(R.mipmap.ic_future_schedule_conflict_icon)
      mBinding.futureScheduleText.setTextColor(ContextCompat.getColor(context, R.color.COURSE_COLOR_F03426))
    }
  }

  /**
   * Holds the host's callbacks; it stays null until setClckListener is called, and passing null
   * detaches the host again.
   */
  private var clickListener: CartSettleListener? = null

  interface CartSettleListener {
    fun futureSchedule()
    fun settleCard()
  }

  fun setStageCount(count: Int, hasRule: Boolean) {
    // The count is appended in parentheses after the chosen label, e.g. count 3 gives
    // "<label>(3)"; hasRule picks the coupon-and-pay wording over the plain pay wording.
    val text = resources.getString(if (hasRule) R.string.course_get_coupon_and_pay else R.string.hk_to_pay) + "(%d)"
    mBinding.btnTobuy.text = String.format(text, count)
  }
}
