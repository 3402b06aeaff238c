/*
 * Fetches one page of tasks from the recommandList endpoint, filtered by subject. The constructor
 * fixes the subject and paging values, and enqueue adds the current student ID to them as form
 * fields. It then hands the unwrapped payload or the failure to the callback.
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
import com.elbevio.quadelix.home.alltask.model.JyfsTaskResultBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class JyfsTaskRequest {

    private String subjectId;
    private int pageSize;
    private int pageNo;

    public JyfsTaskRequest(String subjectId, int pageSize, int pageNo) {
        this.subjectId = subjectId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    /**
     * A fresh Flowable is built on every call, so repeating enqueue re-sends the same page; only
     * response.data reaches onSuccess.
     */
    public void enqueue(NetCallback<JyfsTaskResultBean> netCallback) {
        AlltaskAPI apiObj = APIObj.getInstance(AlltaskAPI.class, ClConfig.TASK_BASE_URL);
        Flowable<BaseResponse<JyfsTaskResultBean>> enqueue = apiObj.getJyfsTaskList(getParams());
        NetHelper.getInstance().request(enqueue, new NetSubscriber<BaseResponse<JyfsTaskResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<JyfsTaskResultBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errorMsg) {
                netCallback.onError(e, errorMsg);
            }
        });
    }

    /**
     * Paging values are sent as given without range checks, e.g. pageNo 3 becomes "3". A null
     * subjectId would be rejected by Retrofit's field map handling.
     */
    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("subjectId", subjectId);
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        return map;
    }
}
