/*
 * Sends and checks phone verification codes for a given mode and reports the results to the view.
 * Both public calls go through makeRequest. It wraps the API's Flowable in a network subscriber,
 * registers the subscription with the presenter, and turns the response into one success callback
 * or one failure callback.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.net.CenterApis
import com.garrora.xes.business.ucenter.net.CenterNetManager
import com.elbevio.business.net.NetSubscriber
import io.reactivex.Flowable

class PhoneVerifyCodePresenter(
        mView: PhoneVerifyCodeContract.View) : RxPresenter<PhoneVerifyCodeContract.View>(mView), PhoneVerifyCodeContract.Presenter {

    private val API: CenterApis = CenterNetManager.getInstance().api

    override fun postVerifyCode(mode: String) {
        makeRequest(
                API.postVerifyCode(mapOf("mode" to mode)),
                onSuccess = { mView.onPostVerifyCodeSuccess() },
                onFailure = { mView.onPostVerifyCodeFailure(it) }
        )
    }

    /**
     * If the server reports success but the data is null, neither view callback runs, so the view
     * hears nothing.
     */
    override fun verifyVerifyCode(mode: String, code: Int) {
        makeRequest(
                API.verifyVerifyCode(mapOf("mode" to mode, "code" to code)),
                onSuccess = { it?.let { mView.onVerifyCodeSuccess(it) } },
                onFailure = { mView.onVerifyCodeFailure(it) }
        )
    }

    /**
     * Both overrides run the NetSubscriber base handling first. Only the response data or the
     * failure message is passed on, and the numeric error code is dropped.
     */
    private fun <T> makeRequest(apiCall: Flowable<BaseResponse<T?>>?, onSuccess: (T?) -> Unit, onFailure: (String?) -> Unit) {
        addSubscribe(NetHelper.getInstance().request(
                apiCall,
                object : NetSubscriber<BaseResponse<T?>>(mView) {
                    override fun onDataSuccess(stringBaseResponse: BaseResponse<T?>?) {
                        super.onDataSuccess(stringBaseResponse)
                        onSuccess(stringBaseResponse?.data)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        onFailure(msg)
                    }

                }
        ))
    }

}
