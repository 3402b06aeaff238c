/*
 * Fetches the user-name configuration from the server, caches it through XesUserNameUtil and
 * reports the outcome to an optional callback. The request goes out only for a logged-in session
 * that has a token. Every other path ends in callback(false, null): a skipped request, empty data,
 * a failed response or an error. On success the state is saved, and the name too when it is
 * non-empty, before the callback gets true and the bean.
 */
package com.garrora.xes.app.common.ktx.userinfo

import android.text.TextUtils
import com.garrora.xes.app.common.ktx.common.CommonNetManager
import com.garrora.xes.app.talaccsdk.api.TalAccSessionApi
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.common.utils.XesUserNameUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class XesUserInfoRequest {

    companion object {

        /**
         * 请求用户信息状态配置，是否需要后台编辑用户信息
         */
        fun requestUserNameConfig(callBack: ((Boolean, UserNameConfigBean?) -> Unit)?) {
            val talAccSessionApi: TalAccSessionApi = TalUserCenterManger.getInstance().talAccSessionApi
            // Unless loginStatus equals 1 and a non-empty token exists, no request is made.
            if (1 != talAccSessionApi.loginStatus || TextUtils.isEmpty(TokenUtil.getToken())) {
                callBack?.invoke(false, null)
                return
            }
            CommonNetManager.getApi().userInfoConfig
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : NetSubscriber<BaseResponse<UserNameConfigBean>>(null, 3) {
                    override fun onDataWithoutView(response: BaseResponse<UserNameConfigBean>?) {
                        response?.data?.let {
                            //保存是否需要后台编辑用户信息
                            XesUserNameUtil.setUserNameStatus(it.state)
                            // An empty name is skipped, so the cached name is not overwritten with
                            // a blank value.
                            if (!TextUtils.isEmpty(it.name)) {
                                XesUserNameUtil.setUserName(it.name)
                            }
                            callBack?.invoke(true, it)
                        } ?: callBack?.invoke(false, null)
                    }

                    override fun onDataFailWithoutView(t: BaseResponse<UserNameConfigBean>?) {
                        callBack?.invoke(false, null)
                    }

                    override fun onError(t: Throwable?) {
                        callBack?.invoke(false, null)
                    }
                })
        }
    }
}
