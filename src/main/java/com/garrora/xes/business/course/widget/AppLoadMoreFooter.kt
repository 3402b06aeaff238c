/*
 * Gives the load-more footer a fixed 50dp height, a no-more hint string and a muted text color
 * when it is built. Each state change lets the base class update first, then resizes the footer
 * and realigns its text.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter
import com.garrora.xes.business.course.R

class AppLoadMoreFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    LoadingMoreFooter(context, attrs) {

    init {
        // Runs from init, so it relies on layoutParams already existing after the base
        // constructor; setState applies the same 50dp again.
        setheight()
    }

    private fun setheight() {
        layoutParams.height = ScreenUtil.dip2px(context, 50f)
        setNoMoreHint(context.getString(R.string.common_ktx_no_more))
        mText.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_UNABLE))
    }

    override fun setState(state: Int) {
        super.setState(state)
        // 2: 没有更多数据
        if (state != 2) {
            layoutParams.height = ScreenUtil.dip2px(context, 50f)
            (mText.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            gravity = Gravity.CENTER
        } else {
            // In state 2 the footer grows to 120dp and the text sits 28dp from the top. Gravity is
            // horizontal only so that top margin decides where the text sits.
            layoutParams.height = ScreenUtil.dip2px(context, 120f)
            (mText.layoutParams as LinearLayout.LayoutParams).topMargin = ScreenUtil.dip2px(context, 28f)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
}
