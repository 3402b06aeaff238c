/*
 * Loads the analysis feedback list for one course and the current student from the BASE_URL
 * service. The course id comes from the constructor, and the student id is read from ClUserInfo
 * when enqueue runs. Both go out with the common headers through NetHelper. The list, or the error
 * and its message, is delivered to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AnalysisFeedbackBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.List;

/**
 * Desc: 获取课程的解析反馈
 */
public class QueryAnalysisFeedbackRequest {

    /**
     * Fixed at construction, so every enqueue on this instance queries the same course.
     */
    private String courseId;

    public QueryAnalysisFeedbackRequest(String courseId) {
        this.courseId = courseId;
    }

    public void enqueue( final NetCallback<List<AnalysisFeedbackBean>> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The student id is read at send time, so it follows the current user rather than the user
        // at construction.
        httpParams.put("studentId",  ClUserInfo.getInstance().getStudentId());
        httpParams.put("courseId",  courseId);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAnalysisFeedbackRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<List<AnalysisFeedbackBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AnalysisFeedbackBean>> response) {
                // The list is passed through as received, so the callback must handle an empty or
                // null list itself.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * This points at BASE_URL, not the NEW_BASE_URL used by the Aliyun requests; a subclass may
     * override it.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
