/*
 * Stacks a full-size SelectResultView and a reset text button pinned to the end and centered
 * vertically. One listener serves both: setting mOnResultChangeListener forwards it to the result
 * view, and the reset button calls it with the result view's current data.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.R

class CourseSelectResultShowView @JvmOverloads constructor(
    context:Context,attrs:AttributeSet?=null,defStyle:Int=0
): FrameLayout(context,attrs,defStyle){
    private var resetBtn:TextView? = null

    private var resultView:SelectResultView? = null
    init {
        initView()
    }

    private fun initView() {
        addSelectResultView()
        addResetView()
    }


    private fun addSelectResultView() {
        resultView = SelectResultView(context)
        addView(resultView, LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
    }

    private fun addResetView() {
        resetBtn = TextView(context)
        resetBtn?.gravity = Gravity.CENTER
        resetBtn?.text = context?.getString(R.string.common_ktx_btn_reset_str)
        resetBtn?.textSize = 12f
        resetBtn?.setTextColor(ContextCompat.getColor(context,R.color.COLOR_TEXT_MAJOR))
        resetBtn?.setOnClickListener {
            // The listener gets resultView's current data unchanged; nothing is cleared in this
            // view.
            mOnResultChangeListener?.onChange(resultView?.data)
        }
        addView(resetBtn,LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        })
    }

    /**
     * The setter runs only on assignment, after init, so resultView already exists and receives
     * the same listener.
     */
    var mOnResultChangeListener:SelectResultView.OnResultChangeListener? = null
        set(value) {
            field = value
            resultView?.mOnResultChangeListener = value
        }
}
