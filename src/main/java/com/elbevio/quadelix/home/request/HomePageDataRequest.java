/*
 * Loads the home page list for the current student. It passes only the student id to the home API
 * at the new base URL, and forwards either the unwrapped list or the failure to the caller's
 * callback.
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
import com.elbevio.quadelix.home.bean.HomePageListBean;

import io.reactivex.Flowable;

import java.util.List;

public class HomePageDataRequest {

    /**
     * Each call builds a new Flowable and reads the student id at that time, so one instance can
     * be enqueued more than once.
     */
    public void enqueue(final NetCallback<List<HomePageListBean>> netCallback) {
        Flowable<BaseResponse<List<HomePageListBean>>> flowable = APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).HomePageDataRequest(
                        ClUserInfo.getInstance().getStudentId()
                );

        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<List<HomePageListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomePageListBean>> response) {
                // The caller gets response.data directly; the wrapper's other fields are not
                // passed on.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }
}
