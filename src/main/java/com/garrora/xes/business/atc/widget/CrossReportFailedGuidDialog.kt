/*
 * A centered guide dialog can't be closed by tapping outside and closes when its view is tapped,
 * then runs sureClick. The callback is read at tap time, so callers can assign it any time before
 * the tap; by default it does nothing.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.adjust.R
import com.elbevio.basedatasupport.asm.MethodAgent

class CrossReportFailedGuidDialog(context: Context) : BaseDialog(context, R.style.dialogStyle) {
    override fun getLayoutId(): Int {
        return R.layout.crossreport_failed_guide_layout
    }

    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf(findViewById(R.id.card_layout))
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        view?.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When MethodAgent.trackSwitch is true, the tap stops here after the two reporting
            // calls, so neither dismiss nor sureClick runs.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Dismissing first means sureClick runs after the dialog has closed.
            dismiss()
            sureClick.invoke()
        }
    }

    override fun getLayoutWidth(): Int {
        return 1
    }

    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getAnimations(): Int {
        return 0
    }

    override fun getLayoutPosition(): Int {
        return Gravity.CENTER
    }

    var sureClick: () -> Unit = { }


}
