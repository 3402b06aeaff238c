/*
 * Fetches the subject list from the supportSubject endpoint for the logged-in user. The request
 * takes no arguments and builds its form fields from the user singleton when enqueued. The
 * unwrapped payload or the failure is forwarded to the callback.
 */
package com.elbevio.quadelix.home.alltask.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.alltask.model.JyfsSubjectsBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class JyfsSubjectsRequest {

    /**
     * Success delivers only response.data; failures pass the exception and message through
     * unchanged.
     */
    public void enqueue(NetCallback<JyfsSubjectsBean> netCallback) {
        AlltaskAPI apiObj = APIObj.getInstance(AlltaskAPI.class, ClConfig.TASK_BASE_URL);
        Flowable<BaseResponse<JyfsSubjectsBean>> enqueue = apiObj.getJyfsSubjectsList(getParams());
        NetHelper.getInstance().request(enqueue, new NetSubscriber<BaseResponse<JyfsSubjectsBean>>() {
            @Override
            public void onSuccess(BaseResponse<JyfsSubjectsBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errorMsg) {
                netCallback.onError(e, errorMsg);
            }
        });
    }

    /**
     * Both IDs come from the same user singleton, the uid being sent under the key studentUid.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("studentUid", ClUserInfo.getInstance().getUid());
        return map;
    }
}
