/*
 * Extension helpers that give home floor views the shared title typeface, padding and a background
 * colour.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R

/**
 * @Description 字体
 */
//设置楼层样式title字体
fun TextView.setHomeFloorTitleFont() {
    typeface = FontCache.getHomeFloorTypeface(context)
}

/**
 * Paddings are dp values converted with ScreenUtil.dip2px and passed to setPadding in left, top,
 * right, bottom order. color is a colour resource id resolved through ContextCompat.
 */
fun View.setFloorParams(topPadding: Float = 20f, leftPadding: Float = 16f, rightPadding: Float = 16f, bottomPadding: Float = 20f, color: Int = R.color.COURSE_COLOR_00000000) {
    setPadding(ScreenUtil.dip2px(context, leftPadding), ScreenUtil.dip2px(context, topPadding), ScreenUtil.dip2px(context, rightPadding), ScreenUtil.dip2px(context, bottomPadding))
    setBackgroundColor(ContextCompat.getColor(context, color))
}
