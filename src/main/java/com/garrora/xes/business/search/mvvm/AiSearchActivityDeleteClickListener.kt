/*
 * Click listener bound to one CommonDialog: it reports the click to MethodAgent, and it dismisses
 * that dialog only when MethodAgent.trackSwitch is false.
 */
package com.garrora.xes.business.search.mvvm

import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.basedatasupport.asm.MethodAgent

internal class AiSearchActivityDeleteClickListener (private val commonDialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
            return
        }
        commonDialog.dismiss()
    }

}
