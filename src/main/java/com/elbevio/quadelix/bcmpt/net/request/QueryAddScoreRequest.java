/*
 * Posts a score award for one exercise level for the current student. It combines the level bean,
 * the rule type and an extra field with class and course details from ClassCourseInfoUtil. The
 * constructor fixes the student id and the raw uuId key. enqueue reads the course details at call
 * time, builds the parameters, and forwards the result to the caller's NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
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
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;

public class QueryAddScoreRequest {

    private ExercisesMapBean mExercisesMapBean;
    private String mStudentId;
    private String mScoreType;
    /**
     * Raw key made of the student id, course id and level number concatenated as text. For
     * example, "s1", "c2" and 3 give "s1c23", and a null id becomes the text "null".
     */
    private String mUuid;
    private String mExt;

    public QueryAddScoreRequest(ExercisesMapBean mExercisesMapBean, String mScoreType, String mExt) {
        this.mExercisesMapBean = mExercisesMapBean;
        this.mScoreType = mScoreType;
        this.mExt = mExt;
        mStudentId = ClUserInfo.getInstance().getStudentId();
        // The student and course ids are read here, but the other course fields are read in
        // enqueue, so the key can refer to an earlier course if it changes in between.
        // mExercisesMapBean must be non-null, or getNum throws here. The same student, course and
        // level always give the same key.
        mUuid = mStudentId + ClassCourseInfoUtil.getInstance().getCourse_courseid() + mExercisesMapBean.getNum();
    }

    public void enqueue(final NetCallback<AddScoreBean> netCallback) {
        // These course details are read again on every enqueue.
        String classId = ClassCourseInfoUtil.getInstance().getCourse_classid();
        String year = ClassCourseInfoUtil.getInstance().getCourse_year();
        String curriculumid = ClassCourseInfoUtil.getInstance().getCourse_curriculumid();
        String gradeid = ClassCourseInfoUtil.getInstance().getCourse_gradeid();
        String subjectid = ClassCourseInfoUtil.getInstance().getCourse_subjectid();
        String courseid = ClassCourseInfoUtil.getInstance().getCourse_courseid();
        String classname = ClassCourseInfoUtil.getInstance().getCourse_classname();
        String courselevelid = ClassCourseInfoUtil.getInstance().getCourse_courselevelid();
        String termid = ClassCourseInfoUtil.getInstance().getCourse_termid();
        // levelId and courseLevelId both carry the level bean's id, while classLevelId comes from
        // the course info. The literal values ("0", "6", "2" and the empty ruleType) are the same
        // on every call.
        HttpParams httpParams = new HttpParams().headers(HttpCommonHeader.commonHeaders())
                .put("levelType", "0")
                .put("levelId", mExercisesMapBean.getId())
                .put("ruleTypeId", mScoreType)
                .put("classId", classId)
                .put("memo", "6")
                .put("uuId", MD5Utils.encodeMD5(mUuid))
                .put("ext", mExt)
                .put("year", year)
                .put("type", "0")
                .put("classLevelId", courselevelid)
                .put("courseLevelId", mExercisesMapBean.getId())
                .put("cucId", curriculumid)
                .put("gradeId", gradeid)
                .put("callFrom", "2")
                .put("subjectId", subjectid)
                .put("insertType", "0")
                .put("studentId", mStudentId)
                .put("courseId", courseid)
                .put("className", classname)
                .put("ruleType", "")
                .put("termId", termid);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl())
                        .queryAddScoreRequest(httpParams.getStringParams()),
                new NetSubscriber<BaseResponse<AddScoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddScoreBean> response) {
                        // data is forwarded unchecked and may be null.
                        netCallback.onSuccess(response.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String errorMsg) {
                        // Business failures arrive with the server's message. Transport failures
                        // arrive with an empty errorMsg.
                        netCallback.onError(exception, errorMsg);
                    }
                });
    }

    /**
     * Uses BASE_URL; a subclass can override this to send the award to another host.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
