/*
 * Click handler for the query-result dialog that, besides dismissing it and reloading the list
 * with isCrossFinishRefresh set, first shows the refund tip when unpaid orders are counted.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.view.View
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.elbevio.basedatasupport.asm.MethodAgent

internal class CrossReportQueryKeyResultOnClick2 internal constructor(
    private val dialog: CommonDialog,
    private val bean: CrossReporQueryKeyResutBean,
    private val activity: CrossReportListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) return
        // Any non-null count other than 0, negatives included, shows the tip; null or 0 skips it.
        if (bean.unpaidCount != null && bean.unpaidCount != 0) {
            this.activity.showRefundTip(true)
        }
        dialog.dismiss()
        this.activity.isCrossFinishRefresh = true
        activity.requestCorssList(activity.crossReportTermBean?.rt_kuabao_term)
    }
}
