/*
 * Fetches the initial load config for the current user from the home API at the new base URL. It
 * passes grade type, grade id and student id, and forwards either the unwrapped config or the
 * failure to the caller's callback.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.bean.InitLoadConfig;

import io.reactivex.Flowable;

public class InitLoadRequest {

    public void enqueue(final NetCallback<InitLoadConfig> netCallback) {
        // The three values are positional arguments, so their order here must match the parameter
        // order of InitLoadRequest in HomeAPI. All three are read from the user singleton at call
        // time.
        Flowable<BaseResponse<InitLoadConfig>> flowable = APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).InitLoadRequest(
                        ClUserInfo.getInstance().getGradeType(),
                        ClUserInfo.getInstance().getGradeId(),
                        ClUserInfo.getInstance().getStudentId());

        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<InitLoadConfig>>() {
            @Override
            public void onSuccess(BaseResponse<InitLoadConfig> response) {
                // Only response.data is handed on.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }
}
