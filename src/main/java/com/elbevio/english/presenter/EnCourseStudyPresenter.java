/*
 * Drives a course-study entry screen through a chain of network calls. It fetches the student's
 * class subjects, keeps the English classes and reports them for the current student, then asks
 * the server for a target route and navigates there. Each step starts only from the previous
 * step's callback: getClassSubject, initClassBeanDate, reportStudentInfo,
 * queryCourseStudyRouterRequest, setRouter, jumpToActivity. setRouter fills modelUrl, resourceId
 * and resourceName, which jumpToActivity then reads and sometimes rewrites. The network callbacks
 * ignore results once the activity is null or finishing, and most failures end with a toast and a
 * request to the view to close its activity.
 */
package com.elbevio.english.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.CommitStudentInfoModule;
import com.elbevio.quadelix.englishtools.utills.bean.CourseStudyHomeUrlBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.request.EnToolsRequest;
import com.elbevio.english.contract.EnCourseStudyContact;
import com.elbevio.english.request.AnswerRequst;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnCourseStudyPresenter implements EnCourseStudyContact.Presenter {
    
    /**
     * The view this presenter drives. The constructor reads the activity from it, and later steps
     * ask it to finish or to start the self-consolidation presenter.
     */
    private EnCourseStudyContact.View courseStudy;
    private AppCompatActivity mActivity;
    /**
     * Copied from the route response in setRouter. jumpToActivity may replace modelUrl with an H5
     * path before navigating.
     */
    private String modelUrl, resourceId, resourceName;//后台返回的数据
    /**
     * Constructor arguments. All but subject are sent with the route query; subject is forwarded
     * only to the passive-listen list page.
     */
    private String modelId, classLevelId, year, termId, gradeGroupId, gradeId, subject;//自己需求传的数据
    
    /**
     * Filled in initClassBeanDate and passed as a bundle extra for two targets in jumpToActivity.
     * If it is empty when those targets are reached, the screen closes instead.
     */
    private List<EnglishClassBean> classBeanList = new ArrayList<>(); //班级id等信息的集合
    /**
     * Serialized to JSON and sent by reportStudentInfo.
     */
    private List<CommitStudentInfoModule> exerciseCommitModules = new ArrayList<>(); //需要上报的信息的集合
    
    private EnCourseStudyPresenter() {
    }
    
    public EnCourseStudyPresenter(EnCourseStudyContact.View courseStudy, String modelId,
            String classLevelId, String year, String termId, String gradeGroupId, String gradeId,
            String subject) {
        this.courseStudy = courseStudy;
        // The activity is captured once here. Every network callback checks that it is non-null
        // and not finishing before touching it.
        mActivity = courseStudy.getActivity();
        this.modelId = modelId;
        this.classLevelId = classLevelId;
        this.year = year;
        this.termId = termId;
        this.gradeGroupId = gradeGroupId;
        this.gradeId = gradeId;
        this.subject = subject;
    }
    
    @Override
    public void getClassSubject() {
        EnToolsRequest._instance.queryClassSubjectRequest(
                new NetDialogCallback<ClassSubjectListBean>(
                        mActivity, true, false, true) {
                    @Override
                    public void onSuccess(ClassSubjectListBean classSubjectListBean) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // In-study classes come first, then ended ones. A null class map or a
                            // null or empty list contributes nothing.
                            List<ClassSubjectBean> clsList = new ArrayList<>();
                            if (classSubjectListBean != null && classSubjectListBean.getClassMap()
                                    != null) {
                                List<ClassSubjectBean> inStudy = classSubjectListBean.getClassMap()
                                        .getInStudy();
                                if (inStudy != null && inStudy.size() > 0) {
                                    clsList.addAll(inStudy);
                                }
                                List<ClassSubjectBean> endStudy = classSubjectListBean.getClassMap()
                                        .getEndStudy();
                                if (endStudy != null && endStudy.size() > 0) {
                                    clsList.addAll(endStudy);
                                }
                            }
                            // An empty merge (null response, null map, or both lists empty) ends
                            // the screen. A non-empty list with no English class still continues,
                            // but with empty lists.
                            if (clsList.size() > 0) {
                                initClassBeanDate(clsList);
                            } else {
                                finishActivity("班级列表获取失败");
                            }
                        }
                    }
                    
                    @Override
                    public void onError(ClHttpException e, String errorCode) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // This path finishes through the view directly rather than the private
                            // helper, so the loading-dialog dismissal in showError is not run
                            // here.
                            ToastUtil.showToastShort(BcmptInitor.context, e.getMessage());
                            courseStudy.finishActivity();
                        }
                    }
                });
    }
    
    private void initClassBeanDate(List<ClassSubjectBean> studyClassList) {
        // The class list and the report list are both rebuilt on each call.
        classBeanList.clear();
        exerciseCommitModules.clear();
        //刷新上报学生信息
        for (ClassSubjectBean clsSubBean : studyClassList) {
            // Keeps only entries whose ipsSubject equals "ENGLISH" ignoring case, so "english"
            // matches. Each kept class overwrites the global grade type, so with two English
            // classes the second one's value remains.
            if (!TextUtils.isEmpty(clsSubBean.getIpsSubject()) && clsSubBean.getIpsSubject()
                    .equalsIgnoreCase("ENGLISH")) {
                ClUserInfo.getInstance()
                        .setGradeType(String.valueOf(clsSubBean.getGradeType()));
                EnglishClassBean englishClassBean; //班级
                englishClassBean = new EnglishClassBean();
                englishClassBean.cityCode = clsSubBean.getCityCode();
                englishClassBean.classLevelId = clsSubBean.getClasslevelId();
                englishClassBean.gradeId = clsSubBean.getGradeId();
                englishClassBean.termId = clsSubBean.getTermId();
                englishClassBean.year = clsSubBean.getYear();
                classBeanList.add(englishClassBean);
                // The report entry carries the same five class fields plus the current student id.
                CommitStudentInfoModule commitStudentInfoModule;
                commitStudentInfoModule = new CommitStudentInfoModule();
                commitStudentInfoModule.cityCode = clsSubBean.getCityCode();
                commitStudentInfoModule.classLevelId = clsSubBean.getClasslevelId();
                commitStudentInfoModule.gradeId = clsSubBean.getGradeId();
                commitStudentInfoModule.termId = clsSubBean.getTermId();
                commitStudentInfoModule.year = clsSubBean.getYear();
                commitStudentInfoModule.stuId = ClUserInfo.getInstance().getStudentId();
                exerciseCommitModules.add(commitStudentInfoModule);
            }
        }
        // The report is sent even when no English class matched; Gson then serializes the list as
        // "[]".
        reportStudentInfo(exerciseCommitModules);
    }
    
    private void reportStudentInfo(List<CommitStudentInfoModule> list) {
        String json = GsonHelper.getGson().toJson(list);
        // Success and error both continue to the route query, so a failed report does not block
        // navigation.
        EnToolsRequest._instance.commitStudentInfoRequest(json,
                new NetDialogCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            queryCourseStudyRouterRequest();
                        }
                    }
                    
                    @Override
                    public void onError(ClHttpException e, String errorCode) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            queryCourseStudyRouterRequest();
                        }
                    }
                });
    }
    
    private void queryCourseStudyRouterRequest() {
        // Sends the constructor values, not the class fields gathered from the subject response.
        AnswerRequst._instance.queryCourseStudyRouterRequest(modelId, classLevelId, year,
                termId, gradeGroupId, gradeId, new NetDialogCallback<CourseStudyHomeUrlBean>() {
                    @Override
                    public void onSuccess(CourseStudyHomeUrlBean courseStudyHomeUrlBean) {
                        
                        if (mActivity != null && !mActivity.isFinishing()) {
                            setRouter(courseStudyHomeUrlBean);
                        }
                    }
                    
                    @Override
                    public void onError(ClHttpException e, String errorCode) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            finishActivity(e.getMessage());
                        }
                    }
                });
    }
    
    private void setRouter(CourseStudyHomeUrlBean courseStudyHomeUrlBean) {
        modelUrl = courseStudyHomeUrlBean.getModelUrl();
        resourceId = courseStudyHomeUrlBean.getResourceId();
        resourceName = courseStudyHomeUrlBean.getResourceName();
        //跳转到对应的页面
        switch (modelUrl == null ? "" : modelUrl) {
            // These four routes are opened without any resource extras from the response.
            case "/enAnswer/passiveListenListActivity"://云听说直播课
            case "/enAnswer/englishExerciseListActivity"://云听说作业列表
            case "/englishABCTime/libraryHomeActivity"://随堂阅读/读写课
            case "/mine/minesamplereels"://样片
                jumpToActivity("", "");
                break;
            // The path is rewritten to an H5 page before jumping, so jumpToActivity sees only the
            // new path.
            case "/englishListenOral/ListenOralHomeActivity":
                //云听说，
                modelUrl = "/englishVue/CloudListeningSpeakingH5Activity";
                jumpToActivity("", "");
                break;
            case "/englishSelfConsolidate/MiddlePageActivity":
                //单元巩固
                courseStudy.initSelfPresenter();
                break;
            case "/enAnswer/englishExercise":
                //云听说作业详情
                jumpToActivity("exerciseId", "");
                break;
            case "/enAnswer/spokenIslandListActivity":
                //口语课重播
                modelUrl = "/englishVue/SpokenIsLandH5Activity";
                jumpToActivity("", "");
                break;
            case "/englishPassiveListen/listenChanelActivity":
                //云听说预习录播课，复习测评，语调课
                jumpToActivity("channelId", "");
                break;
            case "/englishSpokenIsland/SpokenIslandHomeActivity":
                //口语课,直播精讲
                jumpToActivity("resourceId", "resourceName");
                break;
            case "/enAnswer/BookAudioActivity":
                //读写课首页
                jumpToActivity("", "title");
                break;
            default:
                // Any other route is followed only when it is non-empty and the response has
                // neither resourceId nor resourceName. For example, an unknown path with
                // resourceId "42" is refused as unsupported.
                if (!TextUtils.isEmpty(modelUrl) && TextUtils.isEmpty(resourceId) && TextUtils.isEmpty(
                        resourceName)) {
                    jumpToActivity("", "");
                } else {
                    finishActivity("手机暂不支持该功能，请前去iPad使用吧～");
                }
                break;
        }
    }
    
    /**
     * Arguments are bundle keys, and an empty key means the value is not sent. Steps run in this
     * order: add required extras, map the path to jumpType, rewrite per type, add flags by the
     * final path, then navigate.
     */
    private void jumpToActivity(String resourceIdName, String resourceNameKey) {
        Bundle bundle = new Bundle();
        int jumpType = -1;//跳转到具体目标页面是，要的参数相同的做区分
        // A requested value that is missing aborts the jump and closes the screen before any
        // routing.
        if (!TextUtils.isEmpty(resourceIdName)) {
            if (TextUtils.isEmpty(resourceId)) {
                finishActivity("参数异常");
                return;
            } else {
                bundle.putString(resourceIdName, resourceId);
            }
            
        }
        if (!TextUtils.isEmpty(resourceNameKey)) {
            if (TextUtils.isEmpty(resourceName)) {
                finishActivity("参数异常");
                return;
            } else {
                bundle.putString(resourceNameKey, resourceName);
            }
        }
        
        //根据modelUrl设置不同的参数再跳转
        switch (modelUrl) {
            case "/englishSpokenIsland/SpokenIslandHomeActivity"://直播精讲
                jumpType = 0;
                break;
            case "/enAnswer/englishExerciseListActivity"://作业列表
                jumpType = 1;
                break;
            case "/enAnswer/englishExercise"://作业详情
                jumpType = 2;
                break;
            case "/enAnswer/spokenIslandListActivity"://回顾巩固列表
                jumpType = 3;
                break;
            case "/englishPassiveListen/listenChanelActivity"://预习
                jumpType = 4;
                break;
        }
        // jumpType stays -1 for unlisted routes, and no branch applies.
        switch (jumpType) {
            // The resource id and name were already put under their own keys; only the path
            // changes.
            case 0:
                //直播精讲
                //跳转到新版h5的口语课首页
                modelUrl = "/englishVue/SpokenIsLandH5Activity";
                break;
            // Types 1 and 2 both send resourceId as "eId". For the list route (type 1) resourceId
            // was never checked, so it may be empty or null.
            case 1:
                //作业列表
                //跳转到新版h5的workbook作业列表
                modelUrl = "/englishVue/WorkbookH5Activity";
                //并且参数改为 eId
                bundle.putString("eId", resourceId);
                break;
            case 2:
                //作业详情
                modelUrl = "/englishVue/WorkbookH5Activity";
                //并且参数改为 eId
                bundle.putString("eId", resourceId);
                break;
            case 3:
            case 4:
                //预习,回顾巩固
                if (classBeanList.size() <= 0) {
                    finishActivity("年级信息获取失败");
                    return;
                }
                // The cast holds because the field is always an ArrayList.
                bundle.putSerializable("classBeanList", (Serializable) classBeanList);
                break;
        }
        // Checks the path after any rewrite above.
        switch (modelUrl) {
            case "/enAnswer/passiveListenListActivity":
                //补充传subject和一个bool值
                bundle.putString("subject", subject);
                bundle.putBoolean("jumpFromCourse", true);
                break;
            case "/englishPassiveListen/listenChanelActivity":
                //预习
                bundle.putBoolean("jumpFromCourse", true);
                break;
        }
        if (TextUtils.isEmpty(modelUrl)) {
            finishActivity("手机暂不支持该功能，请前去iPad使用吧～");
            return;
        }
        
        // Lost or interrupted navigation closes the screen. Found and arrival do nothing, so a
        // successful jump leaves this activity open.
        RouteManager.build(modelUrl).with(bundle).navigation(mActivity, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            
            }
            
            @Override
            public void onLost(Postcard postcard) {
                finishActivity("手机暂不支持该功能，请前去iPad使用吧～");
            }
            
            @Override
            public void onArrival(Postcard postcard) {
            
            }
            
            @Override
            public void onInterrupt(Postcard postcard) {
                finishActivity("手机暂不支持该功能，请前去iPad使用吧～");
            }
        });
    }
    
    /**
     * Used by every failure path except the class-list error. The view is null-checked here before
     * it is asked to finish.
     */
    private void finishActivity(String msg) {
        showError(msg);
        if (courseStudy != null) {
            courseStudy.finishActivity();
        }
    }
    
    private void showError(String msg) {
        // Dismisses the shared loading dialog before showing the message.
        LoadingDialogUtils.getInstance().dismissDialog();
        ToastUtil.showToastShort(BcmptInitor.context, msg);
    }
}
