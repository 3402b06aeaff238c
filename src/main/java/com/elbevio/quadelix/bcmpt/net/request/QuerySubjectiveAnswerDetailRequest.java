/*
 * Requests one page of answer details for a subjective question within a course level. The
 * constructor fixes the course, level, question and paging values. enqueue adds the current
 * student id and the common headers, calls querySubjectiveAnswerDetailRequest through NetHelper,
 * and passes the response's data to the callback, or passes the error through on failure.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.SubjectiveAnswerDetailBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class QuerySubjectiveAnswerDetailRequest {

    private String mCourseId;       //课程ID
    private String mCourseLevelId;  //课程关卡ID
    private String mQuestionId;     //主观题ID
    private String mPageSize;       //每页容量
    private String mPageNum;        //页码

    /**
     * Page size and page number are kept as strings and sent exactly as given; nothing here checks
     * that they are numeric or positive, so paging rules are left to the server.
     */
    public QuerySubjectiveAnswerDetailRequest(String courseId, String courseLevelId, String questionId, String pageSize, String pageNum) {
        this.mCourseId = courseId;
        this.mCourseLevelId = courseLevelId;
        this.mQuestionId = questionId;
        this.mPageSize = pageSize;
        this.mPageNum = pageNum;
    }

    /**
     * Each page needs its own request object, because the page number is fixed at construction.
     */
    public void enqueue(final NetCallback<SubjectiveAnswerDetailBean> netCallback) {
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("courseId", mCourseId)
                .put("courseLevelId", mCourseLevelId)
                .put("questionId", mQuestionId)
                .put("pageSize", mPageSize)
                .put("pageNum", mPageNum);
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.querySubjectiveAnswerDetailRequest(
                clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<SubjectiveAnswerDetailBean>>() {

            @Override
            public void onSuccess(BaseResponse<SubjectiveAnswerDetailBean> tBaseResponse) {
                // Only the payload is delivered; the response wrapper is not passed on.
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
