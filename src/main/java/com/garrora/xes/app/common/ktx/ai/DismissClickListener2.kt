/*
 * Click listener that first passes the clicked view to two MethodAgent calls, then dismisses the
 * held CommonDialog. When MethodAgent.trackSwitch is true it returns after reporting, and the
 * dialog stays open.
 */
package com.garrora.xes.app.common.ktx.ai

import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.basedatasupport.asm.MethodAgent

class DismissClickListener2(
    private val commonDialog: CommonDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) {
            return
        }
        commonDialog.dismiss()
    }
}
