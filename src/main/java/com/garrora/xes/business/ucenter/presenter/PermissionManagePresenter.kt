/*
 * Turns each permission-screen request into an RxJava call on CenterApis, scheduled by
 * RxUtil.rxSchedulerHelper and registered through addSubscribe. It then routes the NetSubscriber
 * outcome to the matching view callback. Each request handles three outcomes: onDataSuccess,
 * onDataFailed, which gets a response whose msg may be forwarded, and onNetFailed, which gets a
 * code and message. The catalogue request reduces both failures to null; the others forward a
 * message.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.model.AiXiaoSiSwitchStatusBean
import com.garrora.xes.business.ucenter.model.SettingCatalogueBean
import com.garrora.xes.business.ucenter.net.CenterApis
import com.garrora.xes.business.ucenter.net.CenterNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean
import java.util.HashMap

class PermissionManagePresenter(mView: PermissionManageContract.View) : RxPresenter<PermissionManageContract.View>(mView), PermissionManageContract.Presenter {

    /**
     * Fetched once when the presenter is built. Unlike the field in LoginNoPwPresenter it is
     * non-null, so every call uses it directly.
     */
    private val API: CenterApis = CenterNetManager.getInstance().api

    override fun getSettingCatalogue() {
        // compose applies the scheduling before subscribeWith starts the request, and addSubscribe
        // registers the returned subscriber with the base presenter.
        addSubscribe(API.settingCatalogue.compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<List<SettingCatalogueBean>>>(mView){
                    override fun onDataSuccess(response: BaseResponse<List<SettingCatalogueBean>>?) {
                        mView.onGetSettingCatalogue(response)
                    }

                    // Both failure paths pass null, so the view cannot tell a server-side failure
                    // from a network one and never sees a message.
                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onGetSettingCatalogue(null)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onGetSettingCatalogue(null)
                    }
                }))
    }

    override fun getSwitchState() {
        addSubscribe(API.privacySwitch.compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<PrivacySwitchBean>>(mView){
                    // The response itself may be null, in which case the forwarded msg is null
                    // too.
                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onGetSwitchState(null, response?.msg)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onGetSwitchState(null, message)
                    }

                    override fun onDataSuccess(response: BaseResponse<PrivacySwitchBean>?) {
                        // data can still be null on success, so the view must handle a null bean
                        // on both paths, telling them apart by msg.
                        mView.onGetSwitchState(response?.data, null)
                    }
                }))
    }

    override fun updateSwitchState(param: PrivacySwitchBean) {
        addSubscribe(API.updatePrivacySwitch(param).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<*>>(mView){
                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onUpdateSwitchStateFailure(response?.msg)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onUpdateSwitchStateFailure(message)
                    }

                    override fun onDataSuccess(response: BaseResponse<*>?) {
                        mView.onUpdateSwitchStateSuccess()
                    }
                }))
    }

    override fun aiSwitchSetState(param: HashMap<String, Int>) {
        addSubscribe(API.aiSwitchSetState(param).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<AiXiaoSiSwitchStatusBean>>(mView){
                    // Passes the whole response rather than just data, so the view reads the AI
                    // switch status from response.data itself.
                    override fun onDataSuccess(response: BaseResponse<AiXiaoSiSwitchStatusBean>?) {
                        mView.onAiSwitchSetSuccess(response)
                    }

                    override fun onDataFailed(response: BaseResponse<*>?) {
                        mView.onAiSwitchSetFailure(response?.msg)
                    }

                    override fun onNetFailed(code: Int, message: String?) {
                        mView.onAiSwitchSetFailure(message)
                    }
                }))
    }
}
