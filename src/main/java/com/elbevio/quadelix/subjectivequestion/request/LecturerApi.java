package com.elbevio.quadelix.subjectivequestion.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerBean;
import com.elbevio.quadelix.subjectivequestion.bean.CommitAnswerResult;
import com.elbevio.quadelix.subjectivequestion.bean.CorrectionRequestBean;
import com.elbevio.quadelix.subjectivequestion.bean.FixUpAnswerResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 主观题
 */

public interface LecturerApi {
    /**
     * 主观题提交试卷
     */
    @POST("newtask/task/paper/answer")
    Flowable<BaseResponse<CommitAnswerResult>> commitLecturerAnswerRequest(@Body CommitAnswerBean correctionRequestBean);


    /**
     * 主观题订正提交
     */
    @POST("newtask/task/paper/fixupAnswer")
    Flowable<BaseResponse<FixUpAnswerResult>> fixupLecturerAnswerRequest(@Body CorrectionRequestBean correctionRequestBean);

}
