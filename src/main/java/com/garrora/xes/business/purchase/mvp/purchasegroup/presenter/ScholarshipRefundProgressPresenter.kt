/*
 * Requests refund progress for one voucher and forwards it to the view. The voucher id is sent as
 * the only entry of a map body, the API stream is composed with the shared scheduler helper, and
 * the subscription is passed to addSubscribe.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.presenter

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.purchase.base.BasePurchasePresenter
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.ScholarshipRefundProgressInfo
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class ScholarshipRefundProgressPresenter(view: ScholarshipRefundProgressContract.View) :
    BasePurchasePresenter<ScholarshipRefundProgressContract.View>(view),ScholarshipRefundProgressContract.Presenter {

    override fun getScholshipRefundProgressInfo(voucherId:String) {
        val body= HashMap<String,String>()
        body["voucherId"] = voucherId
        addSubscribe(
            API.getScholarShipRefundProgressInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<ScholarshipRefundProgressInfo>>(mView,2) {
                    override fun onDataSuccess(response: BaseResponse<ScholarshipRefundProgressInfo>?) {
                        // A null response is dropped, so the view gets no callback in that case.
                        if(null != response){
                            mView.onScholshipRefundProgressInfo(response.data)
                        }
                    }

                })
        )
    }
}
