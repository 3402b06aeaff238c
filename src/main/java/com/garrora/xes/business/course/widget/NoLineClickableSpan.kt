/*
 * Draws clickable text in the paint's link color with no underline. A click is first reported to
 * MethodAgent and then passed to the callback set through setOnNoLineTextClick.
 */
package com.garrora.xes.business.course.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent

open class NoLineClickableSpan : ClickableSpan() {
    private var iOnNoLineTextClick: IOnNoLineTextClick? = null

    override fun onClick(widget: View) {
        MethodAgent.onViewClicked(widget)
        MethodAgent.visualizedOnViewClicked(widget)
        // While trackSwitch is true the callback is skipped. Otherwise the callback must already
        // be set, because the !! below throws on null.
        if (MethodAgent.trackSwitch) {
            return
        }
        iOnNoLineTextClick!!.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }

    fun setOnNoLineTextClick(i: IOnNoLineTextClick?) {
        iOnNoLineTextClick = i
    }

    interface IOnNoLineTextClick {
        fun onClick()
    }
}
