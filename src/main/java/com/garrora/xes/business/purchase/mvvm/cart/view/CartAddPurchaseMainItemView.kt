/*
 * Shows one main-course row: the init block inflates its layout and sets fixed top and bottom
 * padding, then setData fills the course label and passes the tick manager, listener and item on
 * to the stage list, marked read-only. The view keeps no state of its own between setData calls.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewAddPurchaseMainItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener

/**
 *description：加读目购物车  主课程
 */
class CartAddPurchaseMainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding by ViewCustomizeBinding(CourseViewAddPurchaseMainItemBinding::class.java)

    init {
        // The layout is inflated straight into this ConstraintLayout, so its views become children
        // of this view.
        LayoutInflater.from(context).inflate(R.layout.course_view_add_purchase_main_item, this)
        // Padding is set in dp and scaled by density: at density 3.0, top 20 becomes 60 px and
        // bottom 12 becomes 36 px, and toInt drops any fraction.
        val ratio = context.getResources().getDisplayMetrics().density
        setPadding(0, (20 * ratio).toInt(), 0, (12 * ratio).toInt())
    }

    fun setData(
        tickManager: CartCourseLocalTickManager?,
        checkChangeListener: CartClassCheckChangeListener?,
        item: CartOrderListItemBean.OrderClassItem?
    ) {
        // A null item gives null tag values and an empty class name rather than null.
        mBinding.courseLabel.setLableInfo(
            item?.tagId,
            item?.tagName,
            item?.className ?: ""
        )
        // Every row sets the stage list to read-only and passes false as the second setData
        // argument.
        mBinding.rvStage.readOnly = true
        mBinding.rvStage.setData(tickManager, false, checkChangeListener, item);
    }

}
