/*
 * Fetches the course resource and tool list for the logged-in student: enqueue builds the request
 * body, hands the call to the shared network helper, and forwards the outcome to the caller's
 * callback. The result arrives asynchronously through that callback, not as a return value.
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
import com.elbevio.quadelix.home.bean.ResourceAndToolBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程资源、工具类Request
 */
public class ResourceAndToolRequest {

    /**
     * On success only response.data is passed on, so the callback sees the list without its
     * response wrapper; failures pass the exception and message through unchanged.
     */
    public void enqueue(final NetCallback<List<ResourceAndToolBean>> netCallback) {
        // The body is built at call time, so it carries whichever student id the user info
        // singleton holds when enqueue runs.
        Flowable<BaseResponse<List<ResourceAndToolBean>>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).ResourceAndToolRequest(getJsonBody());
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<List<ResourceAndToolBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ResourceAndToolBean>> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }

    /**
     * Returns a one-entry map; a null student id is stored as is, since HashMap accepts null
     * values.
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> params = new HashMap<>();
        params.put("studentId", ClUserInfo.getInstance().getStudentId());
        return params;
    }
}
