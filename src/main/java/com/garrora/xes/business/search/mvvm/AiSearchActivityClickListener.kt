/*
 * Stateless click listener that reports each click to MethodAgent through two calls and takes no
 * other action.
 */
package com.garrora.xes.business.search.mvvm

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent

internal object AiSearchActivityClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
        }
    }
}
