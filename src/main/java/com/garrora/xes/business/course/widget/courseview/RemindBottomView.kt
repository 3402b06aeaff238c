/*
 * A bottom reminder bar that inflates its own layout, draws a rounded background and forwards taps
 * to two callbacks. Hosts assign onCloseClick and onEnterClick, which default to no-ops so taps
 * before assignment do nothing, then choose the label text through showDefaultDesc or setDesc.
 */
package com.garrora.xes.business.course.widget.courseview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewRemindBottomBinding

class RemindBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val mBinding: CourseViewRemindBottomBinding by ViewCustomizeBinding(CourseViewRemindBottomBinding::class.java)

    /** 关闭按钮的点击事件 */
    var onCloseClick: () -> Unit = { }

    /** 进入按钮的点击事件 */
    var onEnterClick: () -> Unit = { }

    init {
        // Inflates into this view itself, so the children exist before the listeners below are
        // attached.
        inflate(context, R.layout.course_view_remind_bottom, this)

        setBackgroundResource(R.drawable.course_shape_radius_12_990f1114)

        mBinding.tvClose.onNoDoubleClick {
            onCloseClick()
        }

        // Tapping the description counts as entering, like the enter button.
        mBinding.tvIntroduce.onNoDoubleClick {
            onEnterClick()
        }

        mBinding.tvEnter.onNoDoubleClick {
            onEnterClick()
        }
    }

    /**
     *  设置默认的显示文字
     */
    fun showDefaultDesc() {
        // Replaces any text set earlier by setDesc.
        mBinding.tvIntroduce.setText(R.string.course_set_grade)
    }

    /**
     * 设置描述内容
     */
    fun setDesc(desc: String) {
        mBinding.tvIntroduce.text = desc
    }

}
