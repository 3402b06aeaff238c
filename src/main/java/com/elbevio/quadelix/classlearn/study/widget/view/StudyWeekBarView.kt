/*
 * Gives the calendar week bar a left and right padding that depends on the device kind. The bar
 * inflates its layout into itself when it is built and then sets the padding once. It never
 * changes the padding again.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyCalendarWeekBarBinding
import com.elbevio.quadelix.classlearn.study.util.dp

class StudyWeekBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is attached to this view as it is inflated, so it shows without a separate
     * addView call. Any view in the layout is then reached through binding.
     */
    private val binding = ClasslearnStudyCalendarWeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The padding is in the order left, top, right, bottom. Left and right get the same value,
        // worked out through dp with this view's context, and top and bottom stay 0.
        binding.root.setPadding(
            dp(
                if (ClConfig.isXesPhone) {
                    // When ClConfig.isXesPhone is true, 8 is passed to dp for each side; otherwise
                    // the value is 4.
                    8
                } else {
                    4
                }, context
            ), 0, dp(
                if (ClConfig.isXesPhone) {
                    8
                } else {
                    4
                }, context
            ), 0
        )
    }
}
