/*
 * Kotlin extensions that apply the cached home-floor title font to a TextView and give a View the
 * standard floor padding and background.
 */
package com.elbevio.business.util

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.business.R

/**
 * 首页楼层标题字体
 */
fun TextView.setHomeFloorTitleFont() {
    this.typeface = FontCache.getHomeFloorTypeface(this.context)
}

/**
 * 通用底板
 */
fun View.setFloorParams(
    topPadding: Float = 20f,
    leftPadding: Float = 16f,
    rightPadding: Float = 16f,
    bottomPadding: Float = 20f,
    color: Int = R.color.COLOR_0F1114
) {
    // Padding values are in dp and converted to pixels; setPadding expects left, top, right,
    // bottom, so the order differs from the parameter list.
    this.setPadding(
        ScreenUtil.dip2px(context, leftPadding),
        ScreenUtil.dip2px(context, topPadding),
        ScreenUtil.dip2px(context, rightPadding),
        ScreenUtil.dip2px(context, bottomPadding)
    )
    // color is a color resource id, resolved through the view's context.
    this.setBackgroundColor(ContextCompat.getColor(context, color))
}
