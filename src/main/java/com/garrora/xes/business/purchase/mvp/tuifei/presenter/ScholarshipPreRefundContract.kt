/*
 * Declares the MVP contract for the scholarship refund screen: the presenter submits refunds,
 * polls their result and requests verification codes, and the view receives each response.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipLoopResultBean

interface ScholarshipPreRefundContract {
    interface View :BaseView {
        fun onRefundResult(response: BaseResponse<ScholarShipLoopResultBean>?)
        fun onVerifyCode(response: BaseResponse<Any>?)
    }
    interface Presenter :BasePresenter<View> {
        fun submitRefund(voucherId: String, phoneCode: String)
        /**
         * count is the number of retries left; below zero polling stops.
         */
        fun loopRefundResut(refundAsynKey: String, count: Int)
        fun getVerifyCode()
    }
}
