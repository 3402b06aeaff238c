/*
 * Pairs a view and presenter for refund progress: the presenter takes a voucher id and requests
 * progress, and the result comes back as ScholarshipRefundProgressInfo through the view callback.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.ScholarshipRefundProgressInfo

interface ScholarshipRefundProgressContract {
    interface View : BaseView {
        //退款进度信息
        fun onScholshipRefundProgressInfo(response: ScholarshipRefundProgressInfo)
    }

    interface Presenter : BasePresenter<View> {
        //退款进度信息
        fun getScholshipRefundProgressInfo(voucherId: String)
    }
}
