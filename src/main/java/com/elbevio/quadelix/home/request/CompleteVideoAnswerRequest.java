/*
 * Reports that a student has finished a video by sending a VideoAnswerBean to HomeAPI at
 * NEW_BASE_URL. The constructor stores five ids. enqueue builds the body through getJsonBody at
 * call time, adding the current student id from ClUserInfo, and routes the VideoCompleteBean
 * result, or the failure, to the NetCallback.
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
import com.elbevio.quadelix.home.bean.VideoAnswerBean;
import com.elbevio.quadelix.home.bean.VideoCompleteBean;

import io.reactivex.Flowable;

/**
 * 功能： 提交视频完成结果
 */

public class CompleteVideoAnswerRequest {

    /**
     * Each id is stored as given, null included; none is checked before it is copied into the
     * request body.
     */
    private String taskId;
    private String videoInfoId;
    private String videoOrder;
    private String paperId;
    private String classId;

    public CompleteVideoAnswerRequest(String taskId,String videoInfoId,String videoOrder,String paperId,String classId){
        this.taskId = taskId;
        this.videoInfoId = videoInfoId;
        this.videoOrder = videoOrder;
        this.paperId = paperId;
        this.classId = classId;
    }

    public void enqueue(final NetCallback<VideoCompleteBean> netCallback){
        Flowable<BaseResponse<VideoCompleteBean>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).CompleteVideoAnswerRequest(getJsonBody());
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<VideoCompleteBean>>() {
            @Override
            public void onSuccess(BaseResponse<VideoCompleteBean> homePageItemResponse) {
                netCallback.onSuccess(homePageItemResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errorMsg) {
                netCallback.onError(e, errorMsg);
            }
        });
    }

    private VideoAnswerBean getJsonBody(){
        VideoAnswerBean videoAnswerBean = new VideoAnswerBean();
        videoAnswerBean.setTaskId(taskId);
        videoAnswerBean.setClassId(classId);
        // Finished is always set to true, so this request only reports completion and never
        // partial progress.
        videoAnswerBean.setFinished(true);
        videoAnswerBean.setPaperId(paperId);
        // Read from ClUserInfo on each call, so the body carries whatever student id ClUserInfo
        // holds when enqueue runs, not the one held at construction.
        videoAnswerBean.setStudentId(ClUserInfo.getInstance().getStudentId());
        videoAnswerBean.setVideoInfoId(videoInfoId);
        videoAnswerBean.setVideoOrder(videoOrder);
        return videoAnswerBean;
    }
}
