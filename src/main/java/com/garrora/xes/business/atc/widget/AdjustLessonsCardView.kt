/*
 * Renders one lesson row with its adjustment status. The title colour, the status text and colour,
 * and the trailing arrow icon are chosen from the lesson's hasAdjusted and canAdjust flags and
 * from the current course's remaining adjustment count. setCurrentCourse should be called before
 * setLessonData, because the quota check reads the stored course. Padding and the shadow
 * background are fixed once in init.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseLessonsCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.Lesson
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse

/**
 * @description: 调课课次组件
 */
class AdjustLessonsCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: AjcourseLessonsCardLayoutBinding by ViewCustomizeBinding(AjcourseLessonsCardLayoutBinding::class.java)
    /**
     * This supplies remainCount for the quota check. While it is null, the quota counts as zero.
     */
    private var course: LessonsSelectCourse? = null
    /**
     * These are converted to pixels once. dp6 pads the left, top and right sides, and dp10 pads
     * the bottom.
     */
    private val dp6 = ScreenUtil.dip2px(context, 6f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    init {
        inflate(context, R.layout.ajcourse_lessons_card_layout, this)
        setPadding(dp6, dp6, dp6, dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
    }

    fun setCurrentCourse(course: LessonsSelectCourse?) {
        this.course = course
    }

    fun setLessonData(lesson: Lesson) {
        mBinding.tvLessonTitle.text = lesson.lessonName
        mBinding.tvLessonTime.text = lesson.lessonDisplayTime
        // Only the value 1 counts as adjusted. The adjusted state takes precedence over canAdjust
        // and the remaining quota.
        val adjusted = lesson.hasAdjusted == 1
        mBinding.ivAdjusted.visibleOrGone(adjusted)
        // The arrow is set again on every call and is cleared only in the not-adjustable and
        // no-quota branches. This way a view filled again with another lesson does not keep a
        // cleared icon.
        mBinding.tvLessonAdjustState.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_ktx_gray_enter, 0)
        if (adjusted) {
            // 已调课
            mBinding.tvLessonTitle.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
            mBinding.tvLessonAdjustState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
            mBinding.tvLessonAdjustState.text = context.getString(R.string.ajcourse_check_adjust_detail)
        } else {
            // Both 1 and 2 count as adjustable. Any other value, for example 0, shows the
            // can't-adjust text, colours the title with the hint colour and returns before the
            // quota is checked.
            if (lesson.canAdjust != 1 && lesson.canAdjust != 2) {
                // 不可调课
                mBinding.tvLessonAdjustState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvLessonAdjustState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
                mBinding.tvLessonTitle.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
                mBinding.tvLessonAdjustState.text = context.getString(R.string.ajcourse_cant_adjust_class)
                return
            }
            // 可调课
            mBinding.tvLessonTitle.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
            // The Elvis operator binds tighter than the comparison, so a missing course counts as
            // 0. For example, remainCount 2 shows the go-adjust text in the brand colour, while 0
            // or a negative count shows the no-quota text and clears the arrow.
            if (this.course?.remainCount ?: 0 > 0) {
                mBinding.tvLessonAdjustState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND))
                mBinding.tvLessonAdjustState.text = context.getString(R.string.ajcourse_go_adjust_class)
            } else {
                // 无调课次数
                mBinding.tvLessonAdjustState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvLessonAdjustState.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_UNABLE))
                mBinding.tvLessonAdjustState.text = context.getString(R.string.ajcourse_not_adjust_quota)
            }
        }
    }
}
