/*
 * Sends privacy-switch requests through NetHelper, using the CenterApis instance fetched once at
 * construction, and reports each outcome to the view. updateSwitch echoes its own param and switch
 * back to onSwitch with a success flag, so the view learns which change was settled. getSwitch
 * hands the response data, or null on failure, to onGetSwitch.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.net.CenterApis
import com.garrora.xes.business.ucenter.net.CenterNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean

class LoginNoPwPresenter(mView: LoginNoPwContract.View) : RxPresenter<LoginNoPwContract.View>(mView), LoginNoPwContract.Presenter {
    private var API: CenterApis?=null

    init {
        API = CenterNetManager.getInstance().api
    }

    override fun updateSwitch(param: PrivacySwitchBean, switch: Int) {
        NetHelper.getInstance().request(API?.updatePrivacySwitch(param), object : NetSubscriber<BaseResponse<Any>>(mView, 1){
            override fun onDataSuccess(response: BaseResponse<Any>?) {
                super.onDataSuccess(response)
                // The view gets back the param it sent, not the server's reply, so success only
                // confirms the requested state.
                mView?.onSwitch(param, switch,true)
            }

            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                mView?.onSwitch(param, switch,false)
            }
        })
    }

    override fun getSwitch() {
        NetHelper.getInstance().request(API?.getPrivacySwitch(), object : NetSubscriber<BaseResponse<PrivacySwitchBean>>(mView, 1){
            override fun onDataSuccess(response: BaseResponse<PrivacySwitchBean>?) {
                super.onDataSuccess(response)
                mView?.onGetSwitch(response?.data)
            }

            // Unlike updateSwitch's onFailed, this one does not call super.onFailed, so
            // NetSubscriber's own failure handling does not run here.
            override fun onFailed(code: Int, message: String?) {
                mView?.onGetSwitch(null)
            }
        })
    }
}
