/*
 * Asks whether the current student has an online class. It sends a body that holds only the
 * student id to the home API at the new base URL. It then forwards either the Boolean payload or
 * the exception and message to the caller's callback.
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

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class QueryHaveOnlineClassRequest {
    /**
     * getJsonBody runs on every call, so each request reads the current student id.
     */
    public void enqueue(final NetCallback<Boolean> netCallback) {
        Flowable<BaseResponse<Boolean>> flowable = APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).QueryHaveOnlineClassRequest(getJsonBody());

        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                // The Boolean is passed on without being checked or converted.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }

    /**
     * Builds a new single-entry map keyed "studentId".
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        return map;
    }
}
