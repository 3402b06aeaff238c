/*
 * Extends a click-to-load-more list footer, keeping its behavior. On state 2 it replaces the
 * footer text with the common no-more string. getTextView exposes that text view to callers.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.garrora.xes.business.adjust.R
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter

class TransfLoadMoreFootView : LoadMoreClickToAddMoreFooter {


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setState(state: Int) {
        // The parent handles the state first, so the text set afterward for state 2 overrides it.
        super.setState(state)

        if (state == 2) {//到底部了
            mText.text = resources.getString(R.string.common_ktx_no_more)
        }
    }

    fun getTextView(): TextView {
        return mText
    }
}
