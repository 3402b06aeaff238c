/*
 * Text view preset in code at construction as a centered, bold, 16sp toolbar title in the major
 * text color.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.ScreenUtil

class ToolbarTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        // Toolbar.LayoutParams lets a parent Toolbar center the view. The 50dp end margin,
        // converted to pixels by ScreenUtil.dip2px, keeps the title clear of the bar's end. Layout
        // params set later by XML or a caller replace these.
        val layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
            setMarginEnd(ScreenUtil.dip2px(context, 50f))
        }
        setLayoutParams(layoutParams)
        // This gravity centers the text inside the view, while the layout gravity above positions
        // the view within the Toolbar.
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
        setTextSize(16f)
        typeface = Typeface.DEFAULT_BOLD
    }
}
