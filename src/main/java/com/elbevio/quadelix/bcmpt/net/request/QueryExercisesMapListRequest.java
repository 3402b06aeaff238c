/*
 * Retrieves course and level entries for an exercise book from the BASE_URL service. Six filter
 * values are captured by the constructor and sent unchanged on every enqueue. The student id is
 * read from ClUserInfo at send time. All of these go out with the common headers through
 * NetHelper, and the resulting list, or the error, is passed to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ExercisesMapBean;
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
 * Desc: 获取课程及课程关卡信息（练习册）
 */
public class QueryExercisesMapListRequest {

    /**
     * The string filters are stored exactly as given, and the constructor validates none of them.
     */
    private String mClassId;
    private String mCourseId;
    /**
     * This is kept as an int and only turned into text when the parameters are built.
     */
    private int mGradeTyped;
    private String mYear;
    private String mTerm;
    private String mSubjectId;

    public QueryExercisesMapListRequest(String mClassId, String mCourseId, int mGradeTyped, String mYear, String mTerm, String mSubjectId) {
        this.mClassId = mClassId;
        this.mCourseId = mCourseId;
        this.mGradeTyped = mGradeTyped;
        this.mYear = mYear;
        this.mTerm = mTerm;
        this.mSubjectId = mSubjectId;
    }



    public void enqueue(final NetCallback<List<ExercisesMapBean>> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The student id is read per call, so it tracks the current user at send time.
        httpParams.put("studentId", ClUserInfo.getInstance().getStudentId());

        httpParams.put("classId", mClassId);
        httpParams.put("courseId", mCourseId);
        // Concatenating with an empty string gives the decimal text of the int; for example, 3
        // becomes "3". It is sent under the key gradeType.
        httpParams.put("gradeType", mGradeTyped+"");
        httpParams.put("year", mYear);
        httpParams.put("term", mTerm);
        httpParams.put("subjectId", mSubjectId);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryExercisesMapListRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<List<ExercisesMapBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ExercisesMapBean>> response) {
                // The list in data is forwarded without any check.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Override this in a subclass to query a different host with the same filters.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
