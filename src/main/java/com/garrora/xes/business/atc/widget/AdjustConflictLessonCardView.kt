/*
 * Shows one conflicting lesson as a shadowed card: construction inflates the card layout into this
 * view and sets its padding and background, then setLessonData fills in the title label, lesson
 * name, time and bought marker from a ConflictLesson.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseConflictLessonCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConflictLesson

/**
 * 冲突课次 课程卡片
 */
class AdjustConflictLessonCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding(AjcourseConflictLessonCardLayoutBinding::class.java)
    private val dp6: Int = ScreenUtil.dip2px(context, 6f)
    private val dp10: Int = ScreenUtil.dip2px(context, 10f)

    init {
        inflate(context, R.layout.ajcourse_conflict_lesson_card_layout, this)
        // The bottom gets 10dp of padding and the other three sides get 6dp, converted to pixels
        // once per view.
        setPadding(dp6, dp6, dp6, dp10)
        setBackgroundResource(R.drawable.common_ktx_shadow_full)
    }

    fun setLessonData(conflictLesson: ConflictLesson?) {
        // A null lesson returns early and leaves whatever the card already shows.
        conflictLesson ?: return
        mBinding.run {
            cclCourseTitle.setLableInfo(conflictLesson.categoryName, conflictLesson.className)
            tvLessonName.text = conflictLesson.lessonName
            tvLessonTime.text = conflictLesson.lessonTimeDisplay
            // The bought icon shows only when bought is exactly 1; any other value hides it and
            // frees its space.
            ivBought.visibleOrGone(conflictLesson.bought == 1)
        }
    }

}
