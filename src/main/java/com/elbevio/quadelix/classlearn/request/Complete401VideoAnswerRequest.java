/*
 * Submits a finished video-interaction answer for one task in one class and returns the server's
 * VideoCompleteBean. The constructor only stores the task and class ids. enqueue builds the body
 * from those ids plus the current user's uid, posts it to the new base URL through ClassLearnApi,
 * and hands the callback only the response's data field or the failure details.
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
import com.elbevio.quadelix.classlearn.bean.VideoAnswer401Bean;
import com.elbevio.quadelix.classlearn.bean.VideoCompleteBean;

import io.reactivex.Flowable;

/**
 * 视频互动提交
 */
public class Complete401VideoAnswerRequest {
    private String taskId;//任务id
    private String classId;//班级id

    public Complete401VideoAnswerRequest(String taskId, String classId) {
        this.taskId = taskId;
        this.classId = classId;
    }

    /**
     * Each call builds a fresh body, so the uid is read when enqueue runs, not when the object is
     * created.
     */
    public void enqueue(NetCallback<VideoCompleteBean> netCallback) {
        Flowable<BaseResponse<VideoCompleteBean>> request = APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).Complete401VideoAnswerRequest(getJsonBody());
        NetHelper.getInstance().request(request, new NetSubscriber<BaseResponse<VideoCompleteBean>>() {
            @Override
            public void onSuccess(BaseResponse<VideoCompleteBean> response) {
                // Only the payload reaches the caller; the rest of the BaseResponse wrapper is
                // dropped here.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }

    private VideoAnswer401Bean getJsonBody() {
        VideoAnswer401Bean videoAnswerBean = new VideoAnswer401Bean();
        videoAnswerBean.setTaskId(taskId);
        videoAnswerBean.setClassId(classId);
        // Unlike CompleteVideoAnswerRequest, this body identifies the user by uid instead of
        // student id.
        videoAnswerBean.setUid(ClUserInfo.getInstance().getUid());
        return videoAnswerBean;
    }

}
