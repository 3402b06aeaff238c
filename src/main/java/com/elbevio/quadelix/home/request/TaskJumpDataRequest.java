/*
 * Requests the data needed to open one task. The ids given to the constructor are combined with
 * the current student's id and area code into a parameter map, which is sent to the task base URL.
 * The unwrapped result or the error is then handed to the callback. An instance is bound to one
 * task and class and can be enqueued more than once.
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
import com.elbevio.quadelix.home.bean.JumpTaskDataBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class TaskJumpDataRequest {

    private String taskId;
    private String classId;

    /**
     * Both ids are stored as given; null values go into the parameter map unchanged.
     */
    public TaskJumpDataRequest(String taskId, String classId) {
        this.taskId = taskId;
        this.classId = classId;
    }

    public void enqueue(final NetCallback<JumpTaskDataBean> netCallback) {
        Map<String, String> params = new HashMap<>();

        // Student id and area code are read from the user info singleton on every enqueue, not
        // captured at construction.
        params.put("studentId", ClUserInfo.getInstance().getStudentId());
        params.put("taskId", taskId);
        params.put("classId", classId);
        params.put("cityCode", ClUserInfo.getInstance().getAreaCode());

        // Uses the task base URL rather than the one the resource request uses, though both calls
        // go through the HomeAPI interface.
        Flowable<BaseResponse<JumpTaskDataBean>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.TASK_BASE_URL).TaskJumpDataRequest(params);
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<JumpTaskDataBean>>() {
            @Override
            public void onSuccess(BaseResponse<JumpTaskDataBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }
}
