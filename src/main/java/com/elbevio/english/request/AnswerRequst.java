/*
 * Enum singleton that turns screen requests into calls on AnswerAPI. Each public method builds a
 * Flowable through EnAPIObj.getInstance using one of three EnglishConfig base URLs. It fills
 * student id, grade, area code and app version from ClUserInfo and SystemUtils, then hands the
 * Flowable to NetHelper with an EnNetSubscriber wrapping the caller's NetDialogCallback. Every
 * method returns void, so results and errors reach the caller only through that callback. The two
 * channel requests serialize the class list to JSON with GsonHelper and send it as the POST body.
 */
package com.elbevio.english.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.SystemUtils;
import com.elbevio.quadelix.englishtools.utills.bean.CourseStudyHomeUrlBean;
import com.elbevio.quadelix.englishtools.utills.bean.CourseStudyModuleBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectBannerBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectChsListenListResultBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPopBean;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.elbevio.quadelix.englishtools.utills.request.EnAPIObj;
import com.elbevio.quadelix.englishtools.utills.utils.EnNetSubscriber;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public enum AnswerRequst {
    /**
     * The single constant is the shared instance; callers write AnswerRequst._instance.
     */
    _instance;

    /**
     * Base URL for the channel lists and the listen list.
     */
    private String getBaseUrl() {
        return EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
    }

    /**
     * 科目页banner
     */
    private String getBannerBaseUrl() {
        // The banner and popup requests share this base URL.
        return EnglishConfig.ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
    }

    /**
     * Base URL for the course module list and the module route calls.
     */
    private String getCourseStudyBaseUrl(){
       return EnglishConfig.ENGLISH_COURSE_STUDY_URL;
    }

    /**
     * pageSize and pageNo are forwarded unchanged, with no range check here.
     */
    public void queryBookChannelRequest(List<EnglishClassBean> classBeans,
                                        int pageSize, int pageNo,NetDialogCallback<SubjectPassiveListenBean> callback) {

        // The whole bean list becomes the JSON body; an empty list is sent as an empty JSON array.
        String modelListJson = GsonHelper.getGson().toJson(classBeans);
        // The content type marks the body as UTF-8 JSON so the server parses it as JSON and not as
        // form data.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelListJson);

        // The student id is read from ClUserInfo at call time, not passed in by the caller.
        Flowable<BaseResponse<SubjectPassiveListenBean>> wrodListenListFlowable = EnAPIObj.getInstance(AnswerAPI.class, getBaseUrl()).queryBookChannelRequest(ClUserInfo.getInstance().getStudentId(),
                pageSize, pageNo,body);
        NetHelper.getInstance().request(wrodListenListFlowable
                , new EnNetSubscriber<BaseResponse<SubjectPassiveListenBean>, SubjectPassiveListenBean>(callback));
    }

    /**
     * Same body building as the book request, but without paging.
     */
    public void queryCompositeChannelRequest(List<EnglishClassBean> classBeans, NetDialogCallback<SubjectPassiveListenBean> callback) {
        String modelListJson = GsonHelper.getGson().toJson(classBeans);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), modelListJson);

        Flowable<BaseResponse<SubjectPassiveListenBean>> wrodListenListFlowable = EnAPIObj.getInstance(AnswerAPI.class, getBaseUrl()).queryCompositeChannelRequest(
                ClUserInfo.getInstance().getStudentId(), body);
        NetHelper.getInstance().request(wrodListenListFlowable, new EnNetSubscriber<BaseResponse<SubjectPassiveListenBean>, SubjectPassiveListenBean>(callback));
    }


    /**
     * 精听列表
     *
     * @param pageSize
     * @param pageNo
     * @param callback
     */
    public void queryChsListenListRequest(int pageSize, int pageNo, NetDialogCallback<SubjectChsListenListResultBean> callback) {
        Flowable<BaseResponse<SubjectChsListenListResultBean>> chsListenListFlowable = EnAPIObj.getInstance(AnswerAPI.class, getBaseUrl()).queryChsListenListRequest(pageSize, pageNo);
        NetHelper.getInstance().request(chsListenListFlowable, new EnNetSubscriber<BaseResponse<SubjectChsListenListResultBean>, SubjectChsListenListResultBean>(callback));
    }

    /**
     * 科目页banner
     */
    public void querySubjectBannerRequest(NetDialogCallback<SubjectBannerBean> callback) {
        // Argument mapping onto the API: the student id fills userId, the area code fills
        // schoolId, the literal "android" fills deviceId, and the app version name fills version.
        Flowable<BaseResponse<SubjectBannerBean>> subjectBannerFlowable = EnAPIObj.getInstance(AnswerAPI.class, getBannerBaseUrl())
                .querySubjectBannerRequest(ClUserInfo.getInstance().getStudentId(), ClUserInfo.getInstance().getGradeId(), ClUserInfo.getInstance().getAreaCode(), "android", SystemUtils.getVersionName(BcmptInitor.context));
        NetHelper.getInstance().request(subjectBannerFlowable
                , new EnNetSubscriber<BaseResponse<SubjectBannerBean>, SubjectBannerBean>(callback));
    }

    /**
     * Identical parameters and base URL to the banner call; only the endpoint and the result bean
     * differ.
     */
    public void querySubjectPopRequest(NetDialogCallback<SubjectPopBean> callback) {
        Flowable<BaseResponse<SubjectPopBean>> subjectPopFlowable = EnAPIObj.getInstance(AnswerAPI.class, getBannerBaseUrl())
                .querySubjectPopRequest(ClUserInfo.getInstance().getStudentId(), ClUserInfo.getInstance().getGradeId(), ClUserInfo.getInstance().getAreaCode(), "android", SystemUtils.getVersionName(BcmptInitor.context));
        NetHelper.getInstance().request(subjectPopFlowable
                , new EnNetSubscriber<BaseResponse<SubjectPopBean>, SubjectPopBean>(callback));
    }

    /**
     * 获取学科课程路由信息
     *
     * @param modelId
     * @param classLevelId
     * @param year
     * @param termId
     * @param gradeGroupId
     * @param gradeId
     * @param mNetDialogCallback
     */
    public void queryCourseStudyRouterRequest(String modelId, String classLevelId, String year, String termId, String gradeGroupId,
                                              String gradeId, NetDialogCallback<CourseStudyHomeUrlBean> mNetDialogCallback) {
        // This method takes its parameters in a different order from AnswerAPI, so they are
        // reordered here. deviceType is always "0", cityCode comes from the user's area code, and
        // appVersion comes from the installed version name.
        Flowable<BaseResponse<CourseStudyHomeUrlBean>> mFlowable = EnAPIObj.getInstance(AnswerAPI.class, getCourseStudyBaseUrl())
                .queryCourseStudyRouterRequest(modelId,ClUserInfo.getInstance().getStudentId(),gradeGroupId,SystemUtils.getVersionName(BcmptInitor.context),"0",classLevelId,
                        ClUserInfo.getInstance().getAreaCode(),year,termId,gradeId);
        NetHelper.getInstance().request(mFlowable,new EnNetSubscriber<BaseResponse<CourseStudyHomeUrlBean>, CourseStudyHomeUrlBean>(mNetDialogCallback));
    }

    /**
     * 获取学科课程入口信息
     *
     * @param mNetDialogCallback
     */
    public void queryCourseStudyEntranceRequest(String classLevelId, String year, String termId, String gradeGroupId, String gradeId,
                                                NetDialogCallback<List<CourseStudyModuleBean>> mNetDialogCallback) {
        // Same reordering and fixed values as the route request, minus modelId.
        Flowable<BaseResponse<List<CourseStudyModuleBean>>> mFlowable = EnAPIObj.getInstance(AnswerAPI.class, getCourseStudyBaseUrl())
                .queryCourseStudyEntranceRequest(ClUserInfo.getInstance().getStudentId(),gradeGroupId,SystemUtils.getVersionName(BcmptInitor.context),"0",classLevelId,
                        ClUserInfo.getInstance().getAreaCode(),year,termId,gradeId);
        NetHelper.getInstance().request(mFlowable,new EnNetSubscriber<BaseResponse<List<CourseStudyModuleBean>>, List<CourseStudyModuleBean>>(mNetDialogCallback));
    }
}
