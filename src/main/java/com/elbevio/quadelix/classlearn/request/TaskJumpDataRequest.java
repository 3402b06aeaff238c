/*
 * Loads the data needed to jump into a task, in two variants that differ in endpoint, keys and
 * result type. enqueue sends the student id, task, class and the user's area code to the task base
 * URL and returns a JumpTaskDataBean. enqueueNew sends the uid, task, class, task type and
 * curriculum number to the new base URL and returns a JumpTaskDataNewBean. Both hand the callback
 * only the response data or the error.
 */
package com.elbevio.quadelix.classlearn.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataBean;
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataNewBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class TaskJumpDataRequest {
    private String taskId;//任务id
    private String classId;//班级id
    /**
     * Only enqueueNew reads these two fields; it turns them into strings before sending.
     */
    private int taskType;
    private int curriculumNo;

    /**
     * Leaves taskType and curriculumNo at 0, so calling enqueueNew on an object built here sends
     * both as "0"; enqueue ignores them.
     */
    public TaskJumpDataRequest(String taskId, String classId) {
        this.taskId = taskId;
        this.classId = classId;
    }

    public TaskJumpDataRequest(String taskId, String classId, int taskType, int curriculumNo) {
        this.taskId = taskId;
        this.classId = classId;
        this.taskType = taskType;
        this.curriculumNo = curriculumNo;
    }

    public void enqueue(NetCallback<JumpTaskDataBean> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("taskId", taskId);
        map.put("classId", classId);
        // The user's area code is sent under the key cityCode, and this older call goes to the
        // task base URL rather than the new one.
        map.put("cityCode", ClUserInfo.getInstance().getAreaCode());
        Flowable<BaseResponse<JumpTaskDataBean>> request = APIObj.getInstance(ClassLearnApi.class, ClConfig.TASK_BASE_URL).TaskJumpDataRequest(map);
        NetHelper.getInstance().request(request, new NetSubscriber<BaseResponse<JumpTaskDataBean>>() {
            @Override
            public void onSuccess(BaseResponse<JumpTaskDataBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });

    }

    public void enqueueNew(NetCallback<JumpTaskDataNewBean> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", ClUserInfo.getInstance().getUid());
        map.put("taskId", taskId);
        map.put("classId", classId);
        // The ints become decimal strings because the map only holds strings; for example,
        // taskType 3 is sent as "3".
        map.put("taskType", String.valueOf(taskType));
        map.put("curriculumNo", String.valueOf(curriculumNo));
        Flowable<BaseResponse<JumpTaskDataNewBean>> request = APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).TaskJumpDataNewRequest(map);
        NetHelper.getInstance().request(request, new NetSubscriber<BaseResponse<JumpTaskDataNewBean>>() {
            @Override
            public void onSuccess(BaseResponse<JumpTaskDataNewBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }
}
