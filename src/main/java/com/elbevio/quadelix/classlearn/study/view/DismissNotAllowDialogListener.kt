/*
 * Closes the not-allow prompt dialog on click, after first reporting the click to MethodAgent.
 */
package com.elbevio.quadelix.classlearn.study.view

import android.view.View

import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * 关闭不允许提示弹窗
 */
internal class DismissNotAllowDialogListener(private val notAllowDialog: CommonDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is true, the method returns after reporting and the dialog
        // stays open.
        if (MethodAgent.trackSwitch) {
            return
        }
        notAllowDialog.dismiss()
    }

}
