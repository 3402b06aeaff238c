/*
 * A white, centered panel that shows one grey no-data message. It starts hidden (`GONE`), so a
 * caller must make it visible. It is clickable, so taps on it are consumed instead of reaching
 * views behind it.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.R

class SelectEmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr
) {

    private fun initView() {
        visibility = View.GONE
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        isClickable = true
        gravity = Gravity.CENTER
        addCenterText()
    }

    private fun addCenterText() {
        TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // `context` is never null here, so the safe call always reads the string.
            text = context?.getString(R.string.common_ktx_no_select_data)
            textSize = 18f
            setTextColor(ContextCompat.getColor(context, R.color.COMMON_KTX_COLOR_8E8E93))
            // Inside `apply`, `this` is the `TextView`. `addView` resolves to the enclosing
            // layout, which adds the text as its only child.
            addView(this)
        }
    }

    init {
        initView()
    }
}
