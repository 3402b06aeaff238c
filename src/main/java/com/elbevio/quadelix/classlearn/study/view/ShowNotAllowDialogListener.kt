/*
 * Shows the not-allow prompt dialog on click, after first reporting the click to MethodAgent.
 */
package com.elbevio.quadelix.classlearn.study.view

import android.view.View

import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.basedatasupport.asm.MethodAgent

internal class ShowNotAllowDialogListener(private val notAllowDialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // If MethodAgent.trackSwitch is true, the method returns before show, so the dialog stays
        // hidden.
        if (MethodAgent.trackSwitch) {
            return
        }
        notAllowDialog.show()
    }

}
