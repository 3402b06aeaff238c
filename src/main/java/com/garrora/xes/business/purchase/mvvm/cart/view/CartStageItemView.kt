package com.garrora.xes.business.purchase.mvvm.cart.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartStageItemBinding

/**
 * Cart row for one stage: name, optional time, optional add-on price label and a price that can be
 * hidden, a normal amount or a fixed "pay after satisfied" text. setData stores the caller's item
 * of type T, fills each row from its arguments, and finishes with setEnable so the enabled or
 * greyed colors are applied to the final content. The companion builder and createSpannable
 * produce the two price text styles, with the currency symbol sized separately from the rest.
 */
@SuppressLint("ViewConstructor")
class CartStageItemView<T> : ConstraintLayout {
  companion object {
    /**
     * Returns null for null text; otherwise prefixes the currency label and sizes the first
     * character at priceSymbol dp and everything after it at price dp, both converted to pixels
     * through ScreenUtil.dip2px.
     */
    fun getPriceSpannableString(context: Context, text: String?,
                                priceSymbol: Float, price: Float): SpannableString? {
      text?.let {
        var ss = SpannableString(
          SymbolUtils.priceLabel() + it);
        val span1 = AbsoluteSizeSpan(ScreenUtil.dip2px(context, priceSymbol))
        val span2 = AbsoluteSizeSpan(ScreenUtil.dip2px(context, price))
        // EXCLUSIVE_INCLUSIVE lets text appended at a span's end inherit that span's size.
        ss.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(span2, 1, ss.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return ss
      }
      return null
    }
  }

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.course_view_cart_stage_item, this)
  }

  /**
   * Keeps the item passed to the latest setData call.
   */
  private var t: T? = null
  private val mBinding by ViewCustomizeBinding<CourseViewCartStageItemBinding>()

  fun setEnable(enable: Boolean) {
    if (enable) {
      mBinding?.tvStageName?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
      mBinding?.tvStagePrice?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
      mBinding?.tvStageTime?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
    } else {
      val invalidColor = ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE)
      mBinding?.tvStageName?.setTextColor(invalidColor)
      mBinding?.tvStagePrice?.setTextColor(invalidColor)
      mBinding?.tvStageTime?.setTextColor(invalidColor)
    }
  }

  /**
   * Defaults show the row enabled and without an add-on label; each call rewrites every row, so a
   * recycled view does not keep earlier visibility.
   */
  fun setData(t: T, stageName: String?, stageTime: String?, stagePrice: Int?, enable: Boolean = true,
              couponPrice: Int? = null) {
    this.t = t
    mBinding?.tvStageName?.text = stageName ?: ""
    mBinding?.tvStageTime?.text = stageTime ?: ""
    // The time row is hidden for null or empty text and shown otherwise.
    if (stageTime.isNullOrEmpty()) {
      mBinding?.tvStageTime?.visibility = View.GONE
    } else {
      mBinding?.tvStageTime?.visibility = View.VISIBLE
    }
    if (couponPrice == null){
      mBinding.tvAddPriceLabel.visibility = View.GONE
    }else {
      mBinding.tvAddPriceLabel.visibility = View.VISIBLE
      mBinding.tvAddPriceLabel.text = "加购价¥$couponPrice"
    }
    if (stagePrice == null) {
      mBinding.tvStagePrice.visibility = View.GONE
    } else if (stagePrice == -1) {
      mBinding.tvStagePrice.visibility = View.VISIBLE
      mBinding.tvStagePrice.typeface = Typeface.DEFAULT_BOLD
      mBinding.tvStagePrice.text = createSpannable(context)
    } else {
      mBinding.tvStagePrice.visibility = View.VISIBLE
      // For stagePrice 199 the text is " 199", giving "<symbol> 199" with the symbol at 12dp and "
      // 199" at 20dp.
      mBinding.tvStagePrice.text = getPriceSpannableString(context, String.format(" %d", stagePrice), 12f, 20f)
    }
    // Runs last so the enabled or disabled colors apply to the text set above.
    setEnable(enable)
  }

  /**
   * 价格为-1时展示的文案：￥12dp，其余14dp，整段#F45D00
   */
  public fun createSpannable(context: Context): SpannableString {
    var string = SpannableString("￥先满意再缴费")

    //整段文案颜色
    var ss = ForegroundColorSpan(Color.parseColor("#F45D00"));
    val displayMetrics = context.resources.displayMetrics
    //￥符号字号
    val largeSize = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      12f,
      displayMetrics
    ).toInt()
    string.setSpan(AbsoluteSizeSpan(largeSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Index 7 equals the length of the seven-character text, so the color and the 14dp span cover
    // it exactly; changing the text requires changing these bounds.
    string.setSpan(ss, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // applyDimension returns a float pixel size, and toInt truncates it because AbsoluteSizeSpan
    // takes whole pixels.
    val largeSize1 = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      14f,
      displayMetrics
    ).toInt()
    string.setSpan(
      AbsoluteSizeSpan(largeSize1),
      1,
      7,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return string;
  }
}
