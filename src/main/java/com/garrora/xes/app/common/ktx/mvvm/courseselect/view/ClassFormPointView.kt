/*
 * Builds a fixed banner label: full width, 32dp tall, 24dp left padding, vertically centered 12sp
 * text from a string resource, with its own text and background colors.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.ScreenUtil

class ClassFormPointView @JvmOverloads constructor(
    context:Context,attrs:AttributeSet?=null,defStyle:Int=0
): AppCompatTextView(context,attrs,defStyle){
    init {
        initView()
    }

    private fun initView() {
        // Width fills the parent; the 32 height and the 24 padding below go through
        // ScreenUtil.dip2px before use.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ScreenUtil.dip2px(context,32f))
        setPadding(ScreenUtil.dip2px(context,24f),0,0,0)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context,R.color.COMMON_KTX_COLOR_08F09000))
        setTextColor(ContextCompat.getColor(context,R.color.COMMON_KTX_COLOR_F09000))
        textSize = 12f
        text = context.getText(R.string.common_ktx_tab_class_form_point)
    }
}
