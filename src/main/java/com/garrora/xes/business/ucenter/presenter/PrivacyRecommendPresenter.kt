/*
 * Reads and updates a privacy switch setting over the network and reports each outcome to the
 * view. Both calls go straight through NetHelper with an anonymous NetSubscriber. Because API is
 * nullable, a null API means null is passed to request.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.net.CenterApis
import com.garrora.xes.business.ucenter.net.CenterNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean

class PrivacyRecommendPresenter(
        mView: PrivacyRecommendContract.View) : RxPresenter<PrivacyRecommendContract.View>(mView), PrivacyRecommendContract.Presenter {

    private var API: CenterApis? = CenterNetManager.getInstance().api

    /**
     * The view gets back the bean and type it passed in, plus a success flag. The response body
     * itself is not read.
     */
    override fun updateSwitch(param: PrivacySwitchBean, type: Int) {
        NetHelper.getInstance().request(
                API?.updatePrivacySwitch(param),
                object : NetSubscriber<BaseResponse<Any>>(mView, 1) {//这里实际已经不需要内容
                    override fun onDataSuccess(entity: BaseResponse<Any>?) {
                        super.onDataSuccess(entity)
                        // No callback is made when the presenter holds no view.
                        if (null == mView) return
                        mView.onSwitch(param, type, true)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        if (null == mView) return
                        mView.onSwitch(param, type, false)
                    }
                }
        )
    }

    override fun getSwitch() {
        NetHelper.getInstance().request(
                API?.privacySwitch,
                object : NetSubscriber<BaseResponse<PrivacySwitchBean>>(mView, 1) {
                    override fun onDataSuccess(entity: BaseResponse<PrivacySwitchBean>?) {
                        super.onDataSuccess(entity)
                        if (null == mView) return
                        mView.onGetSwitch(entity?.data)
                    }

                    // A failure is reported as a null bean, the same as a success without data,
                    // and the base failure handling is not invoked here.
                    override fun onFailed(code: Int, msg: String?) {
                        if (null == mView) return
                        mView.onGetSwitch(null)
                    }
                }
        )
    }
}
