/*
 * A rounded card that tells the user how many free classes they have. The count is formatted into
 * a string resource each time setData is called.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewFreeClassBinding

class CartFreeCourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val mBinding: CourseViewFreeClassBinding by ViewCustomizeBinding(CourseViewFreeClassBinding::class.java)

    init {
        inflate(context, R.layout.course_view_free_class, this)
        // The background is set once at construction, so every instance uses the same rounded
        // shape.
        setBackgroundResource(R.drawable.course_shape_radius_4_0f1114)
    }

    fun setData(freeTimeCount: Int) {
        // String.format uses the default locale to put the count into the resource pattern. Zero
        // or negative values are shown as given.
        mBinding.tvFreeClassRemind.text = String.format(resources.getString(R.string.course_n_free_classes), freeTimeCount)
    }
}
