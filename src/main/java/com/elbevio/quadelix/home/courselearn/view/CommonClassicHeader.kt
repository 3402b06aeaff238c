/*
 * Builds a SmartRefresh ClassicsHeader that uses this module's texts, arrow icon and accent color.
 * It first writes the texts into ClassicsHeader's static fields, which belong to the class, so
 * every ClassicsHeader in the process sees them, not just the instance returned here.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.content.Context

import androidx.core.content.ContextCompat

import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.elbevio.quadelix.viewtools.R

class CommonClassicHeader {
    fun setCommonHeader(context: Context): ClassicsHeader {
        // These static texts are set before the constructor call below. Loading and refreshing
        // share the same string.
        ClassicsHeader.REFRESH_HEADER_PULLING = context.resources.getString(R.string.viewtools_listview_header_hint_normal)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.resources.getString(R.string.viewtools_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = context.resources.getString(R.string.viewtools_refreshing)
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.resources.getString(R.string.viewtools_listview_header_hint_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = context.resources.getString(R.string.viewtools_refresh_done)
        ClassicsHeader.REFRESH_HEADER_FAILED = context.resources.getString(R.string.viewtools_listview_loading_failure)
        val mClassicsHeader = ClassicsHeader(context)
        //设置加载中时提示不可显示上次更新时间
        mClassicsHeader.setEnableLastTime(false)
        //成功刷新完成的时间
        mClassicsHeader.setFinishDuration(200)
        //图标的右边距
        mClassicsHeader.setDrawableMarginRight(10f)
        //设置箭头图片icon
        mClassicsHeader.setArrowResource(R.drawable.viewtools_ic_pulltorefresh_arrow)
        //日期和箭头颜色
        mClassicsHeader.setAccentColor(ContextCompat.getColor(context, R.color.viewtools_color_FFB5B5B5))
        return mClassicsHeader
    }
}
