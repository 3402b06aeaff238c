/*
 * Month control row for the study calendar, with previous and next month arrows and a
 * back-to-today button. Each click forwards to a host-supplied callback. The horizontal padding is
 * chosen once at construction: 20dp on a phone and 24dp otherwise. The arrow images are loaded
 * after a post.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyCalendarControlBinding
import com.elbevio.quadelix.classlearn.study.util.dp

/**
 * 学习页顶部月份日历控制区
 */
class StudyCalendarControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding: ClasslearnStudyCalendarControlBinding =
        ClasslearnStudyCalendarControlBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Like nextMonth and backToToday, this can be set only once: later assignments are ignored
     * while a callback is stored.
     */
    internal var preMonth: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    internal var nextMonth: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    internal var backToToday: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }


    init {
        // Only left and right padding are set. Because ClConfig.isXesPhone is read here, a later
        // change of mode does not re-pad the row.
        binding.root.setPadding(if (ClConfig.isXesPhone) 20.dp(context) else 24.dp(context), 0, if (ClConfig.isXesPhone) 20.dp(context) else 24.dp(context), 0)
        this.post {
            initIcon()
        }
        initListener()
    }

    private fun initIcon() {
        // Both arrows are loaded as circular images from drawable resources.
        ImageLoaderManager.getInstance().loadCircleImage(
            "",
            R.drawable.classlearn_study_top_bar_left_icon, binding.studyCalendarControlLeft
        )
        ImageLoaderManager.getInstance().loadCircleImage(
            "",
            R.drawable.classlearn_study_top_bar_right_icon, binding.studyCalendarControlRight
        )
    }

    private fun initListener() {
        // If a callback has not been set yet, clicks are silently ignored.
        binding.studyCalendarToday.setOnClickListener {
            backToToday?.invoke()
        }
        binding.studyCalendarControlLeft.setOnClickListener {
            preMonth?.invoke()
        }
        binding.studyCalendarControlRight.setOnClickListener {
            nextMonth?.invoke()
        }
    }
}
