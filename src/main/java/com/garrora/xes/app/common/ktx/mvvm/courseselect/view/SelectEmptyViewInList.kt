/*
 * A single grey text row, full width and 44dp high, that shows the no-data message at 14sp inside
 * a list. Everything is set once during construction.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.ScreenUtil

class SelectEmptyViewInList @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    private fun initView() {
        // These layout params are set before the view has a parent. A parent that adds the view
        // with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtil.dip2px(context, 44f)
        )
        text = context.getString(R.string.common_ktx_no_select_data)
        textSize = 14f
        setTextColor(ContextCompat.getColor(context, R.color.COMMON_KTX_COLOR_8E8E93))
    }

    init {
        initView()
    }

}
