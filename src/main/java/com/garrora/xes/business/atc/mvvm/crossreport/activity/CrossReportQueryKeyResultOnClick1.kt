/*
 * Click handler for a CommonDialog showing a query result: it reports the click to MethodAgent,
 * then dismisses the dialog, flags the activity with isCrossFinishRefresh and reloads the list for
 * the current term.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @Title: CrossReportQueryKeyResultOnClick1
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
internal class CrossReportQueryKeyResultOnClick1 internal constructor(
    private val dialog: CommonDialog,
    private val bean: CrossReporQueryKeyResutBean,
    private val activity: CrossReportListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is true the click is only reported and nothing else
        // happens.
        if (MethodAgent.trackSwitch) return
        dialog.dismiss()
        this.activity.isCrossFinishRefresh = true
        activity.requestCorssList(activity.crossReportTermBean?.rt_kuabao_term)
    }
}
