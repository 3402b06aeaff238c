/*
 * Click listener that reports the click to MethodAgent and then dismisses the grade dialog.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import android.view.View

import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.basedatasupport.asm.MethodAgent

internal class CourseCartGradeDialogClickListener(private val gradeDialog: CommonDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is true, the method returns before dismiss, so the dialog
        // stays open.
        if (MethodAgent.trackSwitch) {
            return
        }
        gradeDialog.dismiss()
    }
}
