/*
 * Drives the scholarship refund flow over network calls: getVerifyCode requests a code for the
 * view, submitRefund posts the voucher and phone code, and a non-empty refundAsynKey in its reply
 * starts polling through loopRefundResut with three retries. Each poll does one of three things:
 * it reports the result to the view, retries later through mHandler when the server answers 40001,
 * or ends by hiding the loading dialog. FinishTimeHelper is started before the first poll and read
 * on success to report the polling duration.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter

import android.os.Handler

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.purchase.base.BasePurchasePresenter
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipLoopResultBean
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipSubmitResultBean
import com.garrora.xes.business.purchase.utils.DelayTimeHelper
import com.garrora.xes.business.purchase.utils.FinishTimeHelper
import com.garrora.xes.xesapm.TalApm
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class ScholarshipRefundPresenter(view: ScholarshipPreRefundContract.View) : BasePurchasePresenter<ScholarshipPreRefundContract.View>(view), ScholarshipPreRefundContract.Presenter {


    override fun getVerifyCode() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["scene"] = "1"
        addSubscribe(API.getCode(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : NetSubscriber<BaseResponse<Any>>(mView,1) {
            override fun onDataSuccess(response: BaseResponse<Any>) {
                mView.onVerifyCode(response)
            }

            override fun onFailed(code: Int, message: String?) {

            }

        }))

    }
    override fun submitRefund(voucherId: String, phoneCode: String) {
        mView.showLoadingDialog()
        val params: MutableMap<String, String> = mutableMapOf()
        params["voucherId"] = voucherId
        params["phoneCode"] = phoneCode

        addSubscribe(API.commitScholarshipRefund(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : NetSubscriber<BaseResponse<ScholarShipSubmitResultBean>>(mView,1) {
            override  fun onDataSuccess(response: BaseResponse<ScholarShipSubmitResultBean>?) {
                if (response != null && response.data != null) {
                    val str = response.data.refundAsynKey
                    // Polling starts only when the server returned a key; null data or an empty
                    // key leaves the flow here.
                    if(!str.isNullOrEmpty()){
                        mView.showLoadingDialog()
                        FinishTimeHelper.start("loopRefundResut")
                        // Starting at 3 allows up to four requests, at counts 3, 2, 1 and 0,
                        // before -1 stops.
                        loopRefundResut(str, 3)
                    }
                }

            }
        }))
    }


    // Polls the refund result; a negative count ends the polling
    override fun loopRefundResut(refundAsynKey: String, count: Int) {
        if (count < 0) {
            // Every giving-up path funnels here, so the dialog shown by submitRefund is hidden
            // once polling stops.
            mView.hideLoadingDialog()
            return
        }
        val params: MutableMap<String, String> = mutableMapOf()
        params["refundAsynKey"] = refundAsynKey


        addSubscribe(API.getScholarShipRefundCommitResut(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : NetSubscriber<BaseResponse<ScholarShipLoopResultBean>>(mView,4) {
            override  fun onDataSuccess(response: BaseResponse<ScholarShipLoopResultBean>) {
                try {
                    val realTimeHashMap = HashMap<String, Any>()
                    realTimeHashMap["url_api"] = "/xes/refund/scholarship/refundRes"
                    // The attempt index is derived from the count: the first poll (count 3) logs
                    // 0, and the last (count 0) logs 3.
                    realTimeHashMap["polling_cout"] = 3 - count
                    realTimeHashMap["polling_duration"] = FinishTimeHelper.end("loopRefundResut")
                    TalApm.reportRealTimeLog(realTimeHashMap)
                } catch (e: Exception) {
                }
                mView.onRefundResult(response)
            }

            override fun onDataFailed(response: BaseResponse<*>?) {
                if (count > 0) {
                    if(response!=null){
                        if(response.statusCode==40001){
                            // result not ready yet: retry after a delay with one attempt fewer
                            mHandler.postDelayed(Runnable { loopRefundResut(refundAsynKey, count - 1) }, DelayTimeHelper.getDownDelayTimeInScholarshipRefundPresenter(count-1))
                        }else{
                            // Any other status code is final: show the server message and stop.
                            mView.showErrorMsg(response.msg)
                            loopRefundResut(refundAsynKey, -1)
                        }
                    }else{
                        loopRefundResut(refundAsynKey, -1)
                    }

                } else {
                    // With no retries left, count - 1 is -1, so this call ends polling and hides
                    // the dialog.
                    loopRefundResut(refundAsynKey, count - 1)
                }
            }
        }))
    }
    /**
     * Created with the constructing thread's looper, so delayed retries posted to it run the next
     * poll on that thread.
     */
    val mHandler= Handler()
}
