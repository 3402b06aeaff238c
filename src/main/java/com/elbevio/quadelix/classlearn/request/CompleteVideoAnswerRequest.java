/*
 * Reports that a student has finished one video of a task, sending the video id, its order, the
 * paper id and the class id, and returns the server's VideoCompleteBean. The constructor only
 * stores the five ids. enqueue assembles the body on each call, reading the student id from the
 * user singleton at that moment, posts it to the new base URL and passes the callback either the
 * unwrapped data or the error.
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
import com.elbevio.quadelix.classlearn.bean.VideoAnswerBean;
import com.elbevio.quadelix.classlearn.bean.VideoCompleteBean;

import io.reactivex.Flowable;

public class CompleteVideoAnswerRequest {
    private String taskId;
    private String videoInfoId;
    private String videoOrder;
    private String paperId;
    private String classId;

    /**
     * The ids are stored as given, with no null or empty check, unlike the treasure-box and group
     * requests.
     */
    public CompleteVideoAnswerRequest(String taskId, String videoInfoId, String videoOrder, String paperId, String classId) {
        this.taskId = taskId;
        this.videoInfoId = videoInfoId;
        this.videoOrder = videoOrder;
        this.paperId = paperId;
        this.classId = classId;
    }

    public void enqueue(NetCallback<VideoCompleteBean> netCallback) {
        Flowable<BaseResponse<VideoCompleteBean>> request = APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).CompleteVideoAnswerRequest(getJsonBody());
        NetHelper.getInstance().request(request, new NetSubscriber<BaseResponse<VideoCompleteBean>>() {
            @Override
            public void onSuccess(BaseResponse<VideoCompleteBean> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }

    private VideoAnswerBean getJsonBody() {
        VideoAnswerBean videoAnswerBean = new VideoAnswerBean();
        videoAnswerBean.setTaskId(taskId);
        videoAnswerBean.setClassId(classId);
        // The finished flag is always set to true, so this request cannot report a partial watch.
        videoAnswerBean.setFinished(true);
        videoAnswerBean.setPaperId(paperId);
        // The student id, not the uid, is taken from the current user at send time.
        videoAnswerBean.setStudentId(ClUserInfo.getInstance().getStudentId());
        videoAnswerBean.setVideoInfoId(videoInfoId);
        videoAnswerBean.setVideoOrder(videoOrder);
        return videoAnswerBean;
    }
}
