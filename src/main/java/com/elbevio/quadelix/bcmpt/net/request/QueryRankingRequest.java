/*
 * Sends a ranking query for one lesson level and hands the server's RankBean to the caller's
 * callback. The constructors capture the level ids, the ranking type and an optional game flag.
 * enqueue adds the current student from ClUserInfo and the current class and course from
 * ClassCourseInfoUtil, then passes the request to NetHelper. On success only the response's data
 * field reaches the callback. On failure the exception and message are passed on unchanged.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.RankBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil;

public class QueryRankingRequest {

    private String mCurExercisesMapBeanId;       //课时ID
    private String mCurExercisesMapBeanLevelTypeId;  //关卡ID
    private String mGradeType;              //查询的类型
    /**
     * Defaults to an empty string, so requests built with the three-argument constructor still
     * send an isGame parameter, empty rather than null.
     */
    private String isGame = "";
    /**
     * A value callers can pass as isGame to the four-argument constructor; nothing in this class
     * reads it.
     */
    public static final String RANKING_GAME = "1";

    public QueryRankingRequest(String curExercisesMapBeanId, String curExercisesMapBeanLevelTypeId, String gradeType) {
        this.mCurExercisesMapBeanId = curExercisesMapBeanId;
        this.mCurExercisesMapBeanLevelTypeId = curExercisesMapBeanLevelTypeId;
        this.mGradeType = gradeType;
    }

    /**
     * Same as the three-argument form, but also sets the game flag, for example RANKING_GAME.
     */
    public QueryRankingRequest(String curExercisesMapBeanId, String curExercisesMapBeanLevelTypeId, String gradeType,String isGame) {
        this.mCurExercisesMapBeanId = curExercisesMapBeanId;
        this.mCurExercisesMapBeanLevelTypeId = curExercisesMapBeanLevelTypeId;
        this.mGradeType = gradeType;
        this.isGame = isGame;
    }

    public void enqueue(final NetCallback<RankBean> netCallback){
        // Class and course context is read from the singleton when enqueue runs, not when the
        // request is built, so it reflects whichever class is current at send time.
        String course_courseid = ClassCourseInfoUtil.getInstance().getCourse_courseid();
        String course_gradeid = ClassCourseInfoUtil.getInstance().getCourse_gradeid();
        String course_classid = ClassCourseInfoUtil.getInstance().getCourse_classid();
        // Only the class name is normalized: a null or empty name becomes "", while the ids below
        // are sent exactly as returned.
        String course_className = !TextUtils.isEmpty(ClassCourseInfoUtil.getInstance().getCourse_classname()) ? ClassCourseInfoUtil.getInstance().getCourse_classname() : "";

        // gradeType is built as mGradeType + "", so a null grade type is sent as the string
        // "null"; isExperience is always "0".
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("studentId",ClUserInfo.getInstance().getStudentId())
                .put("courseLevelId",mCurExercisesMapBeanId)
                .put("className",course_className)
                .put("courseId",course_courseid)
                .put("courseLevelTypeId",mCurExercisesMapBeanLevelTypeId)
                .put("gradeId",course_gradeid)
                .put("studentName",ClUserInfo.getInstance().getName())
                .put("gradeType",mGradeType + "")
                .put("isExperience", "0")
                .put("classId",course_classid)
                .put("isGame",isGame);

        // The API proxy is bound to getBaseUrl(), so a subclass overriding that method sends the
        // same request to another host.
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.queryRankingRequest(clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<RankBean>>() {

            @Override
            public void onSuccess(BaseResponse<RankBean> tBaseResponse) {
                // Only the payload is forwarded; the rest of the response wrapper does not reach
                // the caller.
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    /**
     * Protected so subclasses can point this request at another server; the default is
     * ClConfig.BASE_URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
