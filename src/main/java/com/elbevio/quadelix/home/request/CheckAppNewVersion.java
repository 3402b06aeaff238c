/*
 * Asks the server for the latest app version for the Android platform and passes the unwrapped
 * CheckAppVersionBean, or the failure, to the given NetCallback. It targets ClConfig.BASE_URL
 * rather than NEW_BASE_URL, which most other requests here use.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.bean.CheckAppVersionBean;

import io.reactivex.Flowable;

public class CheckAppNewVersion {

    public void enqueue(final NetCallback<CheckAppVersionBean> netCallback) {
        // The platform is sent as the fixed literal "android".
        Flowable<BaseResponse<CheckAppVersionBean>> checkVersion = APIObj.getInstance(HomeAPI.class, ClConfig.BASE_URL).CheckAppNewVersion("android");
        NetHelper.getInstance().request(checkVersion, new NetSubscriber<BaseResponse<CheckAppVersionBean>>() {
            @Override
            public void onSuccess(BaseResponse<CheckAppVersionBean> baseResponse) {
                netCallback.onSuccess(baseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errorMsg) {
                netCallback.onError(e, errorMsg);
            }
        });
    }
}
