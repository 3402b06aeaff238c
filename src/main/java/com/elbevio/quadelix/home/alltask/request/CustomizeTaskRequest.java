/*
 * Fetches one page of the student's customized task list. The constructor fixes the filter and
 * paging values, and enqueue turns them and the current user's student ID into form fields. It
 * then posts them through the task service and passes the unwrapped payload or the failure to the
 * caller's callback.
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
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskResultBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class CustomizeTaskRequest {

    private int pageSize;
    private int pageNo;
    private String finishType;

    public CustomizeTaskRequest(String finishType, int pageSize, int pageNo) {
        this.finishType = finishType;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    /**
     * Each call builds a fresh Flowable, so the same object can be enqueued again to re-fetch the
     * same page; only response.data reaches the callback and the rest of the wrapper is dropped.
     */
    public void enqueue(NetCallback<CustomizeTaskResultBean> netCallback) {
        AlltaskAPI apiObj = APIObj.getInstance(AlltaskAPI.class, ClConfig.TASK_BASE_URL);
        Flowable<BaseResponse<CustomizeTaskResultBean>> enqueue = apiObj.getCustomizeTaskList(getParams());
        NetHelper.getInstance().request(enqueue, new NetSubscriber<BaseResponse<CustomizeTaskResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<CustomizeTaskResultBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errorMsg) {
                netCallback.onError(e, errorMsg);
            }
        });
    }

    /**
     * The student ID is read when the request is sent, not at construction; paging ints go over as
     * decimal text, e.g. pageSize 20 becomes "20". Retrofit rejects a null value in a field map,
     * so finishType must be non-null.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("finishType", finishType);
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        return map;
    }
}
