/*
 * Styles a task card button and its side image for a task status, with one method per status code,
 * named by the method's suffix. Every method sets the given text. Most also set the background,
 * text colour and selected flag, and choose whether the image shows. Each method touches only the
 * properties it sets, so earlier state carries over when the status changes. Compound drawables
 * are cleared only by notStart2, readyCorrect3 and readyCritic4. expired200 leaves the selected
 * flag as it was.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyTaskButtonBinding

class StudyTaskButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view and attached to it, so the button and image are this view's
     * children.
     */
    private val binding =
        ClasslearnStudyTaskButtonBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * 更改要学按钮内容
     * 1: 已解锁，位待完成
     */
    fun notLock1(content: String) {
        binding.studyTaskCardBtn.apply {
            text = content
            setBackgroundResource(R.drawable.classlearn_study_change_btn)
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_FF3344))
            // Pairs the selected state with the FF3344 text colour. The white-text states below
            // are unselected instead.
            isSelected = true
        }
        // The image shows only for statuses 1 and 6. Every other method hides it.
        binding.studyTaskCardImg.visibility = View.VISIBLE
    }
    /**
     * 待完成切换按钮
     * 2: 未开始
     */
    fun notStart2(content: String) {
        binding.studyTaskCardBtn.apply {
            text = content
            setBackgroundResource(R.drawable.classlearn_study_change_btn)
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_ffffff))
            // Clears any start, top, end or bottom drawable left on the button by an earlier
            // state.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            isSelected = false
        }

        binding.studyTaskCardImg.visibility = View.INVISIBLE
    }

    /**
     * 显示准备订正任务
     * 3：准备订正
     */
    fun readyCorrect3(content: String) {
        binding.studyTaskCardBtn.apply {
            text = content
            setBackgroundResource(R.drawable.classlearn_study_change_btn)
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_ffffff))
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            isSelected = false
        }

        binding.studyTaskCardImg.visibility = View.INVISIBLE
    }

    /**
     * 显示准备批改任务、作业
     * 4:准备批改
     */
    fun readyCritic4(content: String) {
        binding.studyTaskCardBtn.apply {
            text = content
            setBackgroundResource(R.drawable.classlearn_study_change_btn)
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_FF3344))
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            isSelected = true
        }

        binding.studyTaskCardImg.visibility = View.INVISIBLE
    }

    /**
     * 更改要学按钮内容
     * 6: 已完成
     */
    fun complete6(content: String) {
        // Sets exactly the same properties and values as notLock1, so only the text tells the two
        // states apart.
        binding.studyTaskCardBtn.apply {
            text = content
            setBackgroundResource(R.drawable.classlearn_study_change_btn)
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_FF3344))
            isSelected = true
        }
        binding.studyTaskCardImg.visibility = View.VISIBLE
    }

    /**
     * 已过期
     * 200:已过期
     */
    fun expired200(content: String) {
        binding.studyTaskCardBtn.apply {
            // The only state that uses a different background. It leaves isSelected unchanged.
            setBackgroundResource(R.drawable.classlearn_shape_radius_100_e6ecf0)
            text = content
            setTextColor(ContextCompat.getColor(context, R.color.classlearn_color_4d000000))
        }
        binding.studyTaskCardImg.visibility = View.INVISIBLE
    }
}
