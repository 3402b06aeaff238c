/*
 * Click listener that only passes the clicked view to MethodAgent's two click hooks and takes no
 * other action of its own.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import android.view.View

import com.elbevio.basedatasupport.asm.MethodAgent

internal object CourseCartDeleteReconfirmClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
        }
    }
}
