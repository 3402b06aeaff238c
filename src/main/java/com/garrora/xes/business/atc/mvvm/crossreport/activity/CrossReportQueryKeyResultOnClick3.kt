/*
 * Click handler for the query-result dialog that sets isCrossFinishRefresh, reloads the list,
 * dismisses the dialog and then opens the success record page for a result.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.content.Intent
import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @Title: CrossReportQueryKeyResultOnClick3
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
internal class CrossReportQueryKeyResultOnClick3 internal constructor(
    private val dialog: CommonDialog,
    private val bean: CrossReporQueryKeyResutBean,
    private val activity: CrossReportListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // Nothing past this runs while MethodAgent.trackSwitch is true.
        if (MethodAgent.trackSwitch) return
        this.activity.isCrossFinishRefresh = true
        activity.requestCorssList(activity.crossReportTermBean?.rt_kuabao_term)
        dialog.dismiss()
        // Request code 1 is what the activity receives back with the result of
        // CrossReportSucRecordActivity.
        activity.startActivityForResult(
            Intent(activity, CrossReportSucRecordActivity::class.java),
            1
        )
    }
}
