/*
 * Sends one CourseBean's identifiers and progress fields, plus the current student id, to
 * queryExercisesPreLevelStatusRequest on BASE_URL. The returned status bean, or the error and its
 * message, goes to the NetCallback. The bean is read only inside enqueue, so any changes made to
 * it after construction appear in the request.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;
import com.elbevio.quadelix.bcmpt.bean.ExercisesPreLevelStatusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * Desc: 获取上一个课程关卡通关状态
 */
public class QueryExercisesPreLevelStatusRequest {



    /**
     * Held by reference and read field by field in enqueue; a null bean there throws before any
     * request is sent.
     */
    private CourseBean mCourseBean;

    public QueryExercisesPreLevelStatusRequest(CourseBean mCourseBean) {
        this.mCourseBean = mCourseBean;

    }


    public void enqueue(final NetCallback<ExercisesPreLevelStatusBean> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        httpParams.put("studentId", ClUserInfo.getInstance().getStudentId());

        httpParams.put("classId", mCourseBean.getClassId());
        // getId supplies courseId, while getLevelId is sent under the courseLevelId key.
        httpParams.put("courseId", mCourseBean.getId());
        httpParams.put("courseLevelId", mCourseBean.getLevelId());
        // These values are concatenated with an empty string to get their text form; if a getter
        // returns a null object, the text "null" is sent rather than an error being raised.
        httpParams.put("isPassed", mCourseBean.getIsPassed()+"");
        httpParams.put("type", mCourseBean.getType()+"");
        httpParams.put("order",mCourseBean.getOrder()+"");
        httpParams.put("startTime",mCourseBean.getStartTime()+"");
        httpParams.put("termId",mCourseBean.getTermId());


        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryExercisesPreLevelStatusRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<ExercisesPreLevelStatusBean>>() {
            @Override
            public void onSuccess(BaseResponse<ExercisesPreLevelStatusBean> response) {
                // The status bean is taken from data and passed on unchecked.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Protected, so a subclass can change the host; the default is BASE_URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
