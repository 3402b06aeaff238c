/*
 * Routes a student from a learning task, a live or recorded class, a video, a class note or a
 * report to the screen that shows it. The task flow has two public entry points. Each opens a
 * loading dialog, checks the network and fetches jump data. The newer one first copies its
 * response field by field onto the older JumpTaskDataBean shape, and both then hand the bean to
 * one private dispatcher. That dispatcher saves class and course maps to shared preferences and to
 * static fields of AnswerQuestionHelpUtils that later screens read, then picks a target from the
 * open, platform-support and update flags and from taskType. Most targets are reached through
 * RouteManager or ARouter with ids and Gson-built JSON strings as extras, while the class and
 * video helpers near the end query play info first and branch on its support status.
 */
package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.picker.photo.widget.PhotoUtil;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.util.DeviceUtil;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionHelpUtils;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.SensorsBuriedPoint;
import com.elbevio.quadelix.bcmpt.utils.SensorsInfo;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.classlearn.bean.AppVersionModel;
import com.elbevio.quadelix.classlearn.bean.EnterpriseWechatBean;
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean;
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataBean;
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataNewBean;
import com.elbevio.quadelix.classlearn.bean.OnlineParam;
import com.elbevio.quadelix.classlearn.bean.Query1v1JumpUrlBean;
import com.elbevio.quadelix.classlearn.bean.TreasureBoxReward;
import com.elbevio.quadelix.classlearn.bean.TreasureBoxStatusAndReward;
import com.elbevio.quadelix.classlearn.bean.VersionList;
import com.elbevio.quadelix.classlearn.bean.VideoAndGameParamBean;
import com.elbevio.quadelix.classlearn.bean.VideoCourseLookBean;
import com.elbevio.quadelix.classlearn.bean.VideoInfoBean;
import com.elbevio.quadelix.classlearn.bean.VideoPaperBean;
import com.elbevio.quadelix.classlearn.bean.XJYVideo;
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig;
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest;
import com.elbevio.quadelix.classlearn.request.GetTreasureBoxRewardRequest;
import com.elbevio.quadelix.classlearn.request.TaskJumpDataRequest;
import com.elbevio.quadelix.classlearn.view.ClassLearnH5Activity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JumpUtils {
    /**
     * Mini program build types handed to MiniProgramUtil.openMiniProgram; jumpToMiniProgram passes
     * the release value, while quPeiYinWechat forwards whatever type its caller supplies.
     */
    public final static int MINIPTOGRAM_TYPE_RELEASE = 0;//正式版
    public final static int MINIPROGRAM_TYPE_TEST = 1;//测试版
    public final static int MINIPROGRAM_TYPE_PREVIEW = 2;//预览版

    /**
     * 获取验证后跳转数据
     */
    public void getJumpTaskData(final Activity mActivity, final String itemName, final String taskId, final String classId, final int curriculumNo,
                                final int taskType, final int awardValue, final int outStatus, final int inStatus, final String extra, final String id3) {
        // The loading dialog is shown before the network check, so the offline branch has to
        // dismiss it again; on the online path it stays up and is closed by the error callback or
        // by whichever branch of onJumpTaskDataSuccess handles the result.
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(R.string.bcm__net_error));
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        // The request is built from the task id and class id alone; taskType, curriculumNo,
        // awardValue and the status values are captured by the callback and used once the response
        // arrives.
        TaskJumpDataRequest taskJumpDataRequest = new TaskJumpDataRequest(taskId, classId);
        taskJumpDataRequest.enqueue(new NetCallback<JumpTaskDataBean>() {
            @Override
            public void onSuccess(JumpTaskDataBean jumpTaskDataBean) {


                // For type 401 the response carries the video parameters as an untyped object. It
                // is round-tripped through Gson into JumpTaskDataNewBean.VedioAndGameParamBean to
                // read the play URL and resource id, then rebuilt as the nested
                // VideoAndGameParamBean, VideoPaperBean and VideoInfoBean shape that
                // jumpToVideoAnswer later serializes for the video answer screen.
                if(taskType == 401){//英语伴学视频
                    VideoAndGameParamBean videoAndGameParamBean=new VideoAndGameParamBean();
                    VideoPaperBean videoPaperBean=new VideoPaperBean();
                    VideoInfoBean videoInfoBean=new VideoInfoBean();
                    String json = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                    JumpTaskDataNewBean.VedioAndGameParamBean paramBean=new Gson().fromJson(json, JumpTaskDataNewBean.VedioAndGameParamBean.class);
                    videoInfoBean.setTrVideoUrl(paramBean.getPlayUrl());
                    videoInfoBean.setId(paramBean.getResourceId());
                    videoPaperBean.setVideoInfo(videoInfoBean);
                    videoAndGameParamBean.setVideoPaperBean(videoPaperBean);
                    // Task id, name, content detail id and curriculum id are copied only when the
                    // response has them, so a missing value leaves the new bean's field untouched
                    // rather than set to null.
                    if(jumpTaskDataBean.getTaskId()!=null)
                        videoAndGameParamBean.setTaskId(jumpTaskDataBean.getTaskId());
                    if(jumpTaskDataBean.getTaskName()!=null)
                        videoAndGameParamBean.setTaskName(jumpTaskDataBean.getTaskName());
                    if(jumpTaskDataBean.getContentDetailId()!=null)
                        videoAndGameParamBean.setContentDetailId(jumpTaskDataBean.getContentDetailId());
                    if(jumpTaskDataBean.getCurriculumId()!=null)
                        videoAndGameParamBean.setCurriculumId(jumpTaskDataBean.getCurriculumId());
                    // The class id comes from the caller, not from the response, and the numeric
                    // task type from the response is stored as a string by concatenation, e.g. 401
                    // becomes "401".
                    videoAndGameParamBean.setClassId(classId);
                    videoAndGameParamBean.setTaskType(""+jumpTaskDataBean.getTaskType());
                    // Replacing the untyped object with the rebuilt bean matters because the
                    // 46/401 branch of the dispatcher serializes getVideoAndGameParamBean() as it
                    // stands.
                    jumpTaskDataBean.setVideoAndGameParamBean(videoAndGameParamBean);
                }


                // The caller's taskType, not the one in the response, decides the dispatch branch;
                // the loading dialog is still open at this point.
                JumpUtils.this.onJumpTaskDataSuccess(jumpTaskDataBean, mActivity, taskType, taskId, awardValue, itemName, classId, curriculumNo, inStatus, id3,outStatus);
            }

            @Override
            public void onError(ClHttpException clHttpException, String ret) {
                // On a failed request the dialog is closed first and the exception message is
                // shown as a toast dialog; nothing is dispatched.
                LoadingDialogUtils.getInstance().dismissDialog();
                DialogNewUtils.getInstance().showDialogToast(mActivity,clHttpException.getMessage());
            }
        });

    }
    /**
     * Newer variant of getJumpTaskData whose request also sends taskType and curriculumNo. Its
     * parameter order differs from the older method, with curriculumNo moved to the end, so
     * callers moving between the two must reorder their arguments.
     */
    public void getJumpTaskDataNew(final Activity mActivity, final String itemName, final String taskId, final String classId, final int taskType, final int awardValue, final int outStatus, final int inStatus,
                                   final String extra, final String id3,final int curriculumNo) {
        // Same loading and offline handling as getJumpTaskData: the dialog is opened first and
        // dismissed again when no network is available.
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(R.string.bcm__net_error));
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        TaskJumpDataRequest taskJumpDataRequest = new TaskJumpDataRequest(taskId, classId,taskType,curriculumNo);
        // enqueueNew delivers the newer JumpTaskDataNewBean response type, which the success
        // callback converts before dispatching.
        taskJumpDataRequest.enqueueNew(new NetCallback<JumpTaskDataNewBean>() {
            @Override
            public void onSuccess(JumpTaskDataNewBean newBean) {

                // Converts the newer response into the legacy bean that onJumpTaskDataSuccess
                // understands. Every field is copied only when non-null, so any flag the server
                // omits, such as openFlag, keeps whatever value a fresh JumpTaskDataBean holds.
                JumpTaskDataBean jumpTaskDataBean=new JumpTaskDataBean();
                if(newBean.getOpenFlag()!=null){
                    jumpTaskDataBean.setIsOpen(newBean.getOpenFlag());
                }
                if(newBean.getPlatSupportFlag()!=null){
                    jumpTaskDataBean.setIsPlatSupport(newBean.getPlatSupportFlag());
                }
                if(newBean.getUpdateFlag()!=null){
                    jumpTaskDataBean.setIsNeedUpdate(newBean.getUpdateFlag());
                }
                if(newBean.getEnableTime()!=null){
                    jumpTaskDataBean.setEnableTime(newBean.getEnableTime());
                }
                if(newBean.getContentDetailId()!=null){
                    jumpTaskDataBean.setContentDetailId(newBean.getContentDetailId());
                }
                if(newBean.getCurriculumNo()!=null){
                    jumpTaskDataBean.setCurriculumNo(newBean.getCurriculumNo());
                }
                if(newBean.getH5Url()!=null){
                    jumpTaskDataBean.setH5Url(newBean.getH5Url());
                }

                if(newBean.getUpdateMessage()!=null){
                    jumpTaskDataBean.setNeedUpdateMessage(newBean.getUpdateMessage());
                }

                if(newBean.getDownloadUrl()!=null){
                    jumpTaskDataBean.setDownloadUrl(newBean.getDownloadUrl());
                }

                if(newBean.getContentDetailName()!=null){
                    jumpTaskDataBean.setContentDetailName(newBean.getContentDetailName());
                }
                if(newBean.getCurriculumId()!=null){
                    jumpTaskDataBean.setCurriculumId(newBean.getCurriculumId());
                }
                if(newBean.getTaskStatus()!=null){
                    jumpTaskDataBean.setTaskStatus(newBean.getTaskStatus());
                }
                // Order matters here: paper2Answer is stored as the video-and-game parameters
                // first, and when vedioAndGameParam is also present the block below replaces it
                // with a rebuilt bean.
                if(newBean.getPaper2Answer()!=null){
                    jumpTaskDataBean.setVideoAndGameParamBean(newBean.getPaper2Answer());
                }
                // Builds the same nested VideoAndGameParamBean shape as the 401 branch of
                // getJumpTaskData, but from the typed vedioAndGameParam, so the video answer
                // screen receives the same JSON structure from either entry point.
                if(newBean.getVedioAndGameParam()!=null){
                    VideoAndGameParamBean videoAndGameParamBean=new VideoAndGameParamBean();
                    VideoPaperBean videoPaperBean=new VideoPaperBean();
                    VideoInfoBean videoInfoBean=new VideoInfoBean();
                    videoInfoBean.setId(newBean.getVedioAndGameParam().getResourceId());
                    videoInfoBean.setTrVideoUrl(newBean.getVedioAndGameParam().getPlayUrl());
                    videoPaperBean.setVideoInfo(videoInfoBean);
                    videoAndGameParamBean.setVideoPaperBean(videoPaperBean);
                    // The response's class id is set first and then replaced by the caller's
                    // classId at the end of this block, so the caller's value is the one kept.
                    videoAndGameParamBean.setClassId(newBean.getClassId());
                    // taskStatus is numeric in the response and stored here in its string form,
                    // e.g. 2 becomes "2".
                    if(newBean.getTaskStatus()!=null)
                        videoAndGameParamBean.setTaskStatus(newBean.getTaskStatus().toString());
                    if(newBean.getTaskId()!=null)
                        videoAndGameParamBean.setTaskId(newBean.getTaskId());
                    if(newBean.getTaskName()!=null)
                        videoAndGameParamBean.setTaskName(newBean.getTaskName());
                    if(newBean.getContentDetailId()!=null)
                        videoAndGameParamBean.setContentDetailId(newBean.getContentDetailId());
                    if(newBean.getCurriculumId()!=null)
                        videoAndGameParamBean.setCurriculumId(newBean.getCurriculumId());
                    if(newBean.getTaskType()!=null)
                        videoAndGameParamBean.setTaskType(""+newBean.getTaskType());
                    videoAndGameParamBean.setClassId(classId);
                    jumpTaskDataBean.setVideoAndGameParamBean(videoAndGameParamBean);
                }
                // extendVideo becomes curriculumExtendDto, whose course id and chapter id are read
                // by the type 67 branch when opening a recorded class.
                if(newBean.getExtendVideo()!=null){
                    jumpTaskDataBean.setCurriculumExtendDto(newBean.getExtendVideo());
                }
                if(newBean.getResourceId()!=null){
                    jumpTaskDataBean.setResourceId(newBean.getResourceId());
                }

                if(newBean.getTaskName()!=null){
                    jumpTaskDataBean.setTaskName(newBean.getTaskName());
                }
                if(newBean.getTaskType()!=null){
                    jumpTaskDataBean.setTaskType(newBean.getTaskType());
                }
                // Maps taskFinishStatus onto taskStatusXLJ: 2 becomes 1, 4 becomes 2, while 3, 6
                // and 200 keep their value; any other status leaves taskStatusXLJ unset. For
                // example a finish status of 2 yields 1, which makes the 105/106 branch open the
                // task-question page instead of the practice detail page.
                if(newBean.getTaskFinishStatus()!=null){
                    if(newBean.getTaskFinishStatus()==2){
                        jumpTaskDataBean.setTaskStatusXLJ(1);
                    }else if(newBean.getTaskFinishStatus()==3){
                        jumpTaskDataBean.setTaskStatusXLJ(3);
                    }else if(newBean.getTaskFinishStatus()==4){
                        jumpTaskDataBean.setTaskStatusXLJ(2);
                    }else if(newBean.getTaskFinishStatus()==6){
                        jumpTaskDataBean.setTaskStatusXLJ(6);
                    }else if(newBean.getTaskFinishStatus()==200){
                        jumpTaskDataBean.setTaskStatusXLJ(200);
                    }
                }
                if(newBean.getTaskId()!=null){
                    jumpTaskDataBean.setTaskId(newBean.getTaskId());
                }
                // The xljTask submit id is later sent as answerDetailId in the practice-mode H5
                // URL built for types 105 and 106.
                if(newBean.getXljTask()!=null){
                    jumpTaskDataBean.setQuestionIds(newBean.getXljTask().getQuestionIds());
                    jumpTaskDataBean.setSubmitId(newBean.getXljTask().getSubmitId());
                }
                // This runs after the earlier taskStatus copy, so when taskFinishStatus is present
                // it overwrites the value taken from getTaskStatus; e.g. taskStatus 1 with
                // taskFinishStatus 4 ends as 4.
                if(newBean.getTaskFinishStatus()!=null){
                    jumpTaskDataBean.setTaskStatus(newBean.getTaskFinishStatus());
                }

                // Dispatches with the caller's taskType and ids, as the older entry point does, so
                // both paths share one routing table.
                JumpUtils.this.onJumpTaskDataSuccess(jumpTaskDataBean, mActivity, taskType, taskId, awardValue, itemName, classId, curriculumNo, inStatus, id3,outStatus);
            }

            @Override
            public void onError(ClHttpException clHttpException, String ret) {
                LoadingDialogUtils.getInstance().dismissDialog();
                DialogNewUtils.getInstance().showDialogToast(mActivity,clHttpException.getMessage());
            }
        });

    }
    /**
     * Central dispatcher shared by both entry points. After a null check it refreshes analytics
     * and cached class data, publishes the class, course and behavior beans to
     * AnswerQuestionHelpUtils, and then either routes by taskType or explains which flag blocked
     * the task. Each branch is responsible for closing the loading dialog that the caller opened.
     */
    private void onJumpTaskDataSuccess(JumpTaskDataBean jumpTaskDataBean, final Activity mActivity, final int taskType, final String taskId,
                                       final int awardValue, final String itemName, String classId, int curriculumNo, int inStatus, final String id3,int outStatus) {
        // A null bean closes the dialog and shows a retry message without touching any cached
        // data.
        if (jumpTaskDataBean == null) {
            LoadingDialogUtils.getInstance().dismissDialog();
            DialogNewUtils.getInstance().showDialogToast(mActivity, "数据异常，请重试~");
            return;
        }
        // 清除掉数据
        CommonUtils.clearMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes");
        // 数据埋点
        if (!(jumpTaskDataBean.getClassJumpToMap() == null || jumpTaskDataBean.getCourseJumpToMap() == null)) {
            // Analytics and the per-student class/course cache are written only when both maps are
            // present; the key, student id plus a fixed suffix, is the one cleared just above, so
            // a response missing either map leaves that cache empty.
            SensorsInfo.getInstance().saveClassData(jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
            SensorsBuriedPoint.getInstance().loginSuccessSetPublicProperty();
            ClassCourseInfoUtil.getInstance().setClassCourseInfo(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes", jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
        }
        // courseBean is filled only when the class map is present, even if the course map exists;
        // cases 21-25 and 26/27 depend on this, so a null courseBean there means the class map was
        // absent.
        CourseBean courseBean = null;
        if (null != jumpTaskDataBean.getClassJumpToMap()) {
            courseBean = jumpTaskDataBean.getCourseJumpToMap();
            // These static fields are read by other screens after navigation. Each is overwritten
            // only when the response supplies a value, so a missing map keeps whatever an earlier
            // call stored.
            AnswerQuestionHelpUtils.jumpClassBean = jumpTaskDataBean.getClassJumpToMap();
        }
        if (null != jumpTaskDataBean.getCourseJumpToMap()) {
            AnswerQuestionHelpUtils.jumpCourseBean = jumpTaskDataBean.getCourseJumpToMap();
        }
        if (null != jumpTaskDataBean.getBehaviorData()) {
            AnswerQuestionHelpUtils.jumpTaskBean = jumpTaskDataBean.getBehaviorData();
        }

        // Routing happens only when the task is open, supported on this platform and needs no app
        // update; otherwise the else branch reports the first failing condition, checking open,
        // then support, then update.
        if (jumpTaskDataBean.getIsOpen() && jumpTaskDataBean.getIsPlatSupport() && !jumpTaskDataBean.getIsNeedUpdate()) {
            // Types 2, 8 and 9 reuse the shared behavior bean, stamping it with this call's task
            // id, type, name and award before passing it to the task-center loading screen as a
            // Serializable extra.
            if (taskType == 2 || taskType == 8 || taskType == 9) {
                LoadingDialogUtils.getInstance().dismissDialog();
                if(AnswerQuestionHelpUtils.jumpTaskBean!=null){
                    AnswerQuestionHelpUtils.jumpTaskBean.setTaskId(taskId);
                    AnswerQuestionHelpUtils.jumpTaskBean.setTaskType(taskType);
                    AnswerQuestionHelpUtils.jumpTaskBean.setTaskName(itemName);
                    AnswerQuestionHelpUtils.jumpTaskBean.setAwardValue(awardValue);
                    RouteManager.build("/task/taskcenterLoadingActivity")
                            .withInt("SUPPLEMENTARY_TYPE", taskType)
                            .withSerializable("taskCenterIdJump",AnswerQuestionHelpUtils.jumpTaskBean)
                            .navigation(mActivity);
                }else{
                    DialogNewUtils.getInstance().showDialogToast(mActivity,"系统异常请重试");
                }

            }else {
                switch (taskType) {
                    // Most cases dismiss the loading dialog before navigating or showing a
                    // message, because the caller left it open for the dispatcher to close.
                    case 43:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEngWorkbook(jumpTaskDataBean,taskType,taskId,classId,mActivity);
                        break;
                    // Types 46 and 401 both open the video answer screen; for 401 the entry points
                    // have already rebuilt the parameters into the expected nested shape.
                    case 46:
                    case 401:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToVideoAnswer(jumpTaskDataBean, mActivity);
                        break;
                    case 47:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // The stored parameters are round-tripped through Gson so a value of any
                        // runtime type can be read as VideoAndGameParamBean; jsonString stays
                        // empty when there are no parameters, which leads to the data-error toast.
                        VideoAndGameParamBean videoAndGameParamBean = null;
                        String jsonString = "";
                        if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                            jsonString = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            videoAndGameParamBean = new Gson().fromJson(jsonString, VideoAndGameParamBean.class);
                        }
                        // A paper type of "530" is sent to the common answer screen as type 49
                        // through jumpToCommonGame; any other non-empty parameter set opens the
                        // game loader. Example: paperType "530" goes to the answer screen, "12"
                        // goes to the game task.
                        if (videoAndGameParamBean !=null && "530".equals(videoAndGameParamBean.getPaperType())) {
                            jumpToCommonGame(taskId, classId, inStatus,mActivity);
                        } else if (!StringUtils.isNullOrEmpty(jsonString)) {
                            // When inStatus is 200 the student must confirm the local-only notice
                            // before the game opens; the listener checks for the sure button id,
                            // so a click reported from any other view does not launch the game.
                            if (inStatus == 200) {   //已结课
                                DialogNewUtils.getInstance().showDialogContentsClosed(mActivity, "因结课30天，本游戏任务仅可本地做答，做答结果不保存", "我知道了", false, v -> {
                                    if (v.getId() == com.elbevio.quadelix.classlearn.R.id.dialog_sure_txv) {
                                        jumpToGameTask(jumpTaskDataBean,jumpTaskDataBean, taskType, inStatus,mActivity);
                                    }
                                });
                            } else {
                                jumpToGameTask(jumpTaskDataBean,jumpTaskDataBean, taskType, inStatus,mActivity);
                            }
                        } else {
                            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
                        }
                        break;
                    case 48:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEngLibrary(jumpTaskDataBean,classId,taskType,mActivity);
                        break;
                    case 50:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToChsPictureBook(jumpTaskDataBean,mActivity);
                        break;
                    case 51:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEngSpokenIsland(jumpTaskDataBean, inStatus, taskType,mActivity);
                        break;
                    case 52:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToChsSynclearn(jumpTaskDataBean,mActivity);
                        break;
                    case 53:
                    case 54:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // Status 1 opens the vocabulary task list; every other status, including
                        // 0, opens the settlement page. Both receive the content detail id as
                        // paperId and the status as taskStatus.
                        if (outStatus == 1) {
                            RouteManager.build("/englishVocabulary/VocabularyTaskListActivity")
                                    .withString("paperId", jumpTaskDataBean.getContentDetailId())
                                    .withInt("taskStatus", outStatus)
                                    .withString("taskId",taskId)
                                    .withInt("taskType", taskType)
                                    .navigation(mActivity);
                        } else {
                            RouteManager.build("/englishVocabulary/VocabularySettlementActivity")
                                    .withString("paperId", jumpTaskDataBean.getContentDetailId())
                                    .withInt("taskStatus", outStatus)
                                    .withString("taskId",taskId)
                                    .withInt("taskType", taskType)
                                    .navigation(mActivity);
                        }
                        break;
                    case 60:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToCourseLook(jumpTaskDataBean,mActivity);
                        break;
                    // Type 10001 is not opened here: the dialog shows the server's coding message
                    // when one is present, otherwise the local default text, and its listener
                    // passes the click to MethodAgent without navigating.
                    case 10001:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        String content = mActivity.getString(com.elbevio.quadelix.classlearn.R.string.classlearn_not_support_code_monkey_go_ipad);
                        if (jumpTaskDataBean.getCoding()!=null&& !StringUtils.isNullOrEmpty(jumpTaskDataBean.getCoding().getMessage())){
                            content=jumpTaskDataBean.getCoding().getMessage();
                        }
                        DialogNewUtils.getInstance().showDialogContentsClosed(
                                mActivity, content, mActivity.getString(com.elbevio.quadelix.classlearn.R.string.classlearn_i_know),
                                false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MethodAgent.onViewClicked(v);
                                    }
                                });
                        break;
                    // Types 21-25 need both maps plus the open and support flags; taskJumpMap then
                    // fetches the exercise map and closes the dialog from its own callbacks.
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        if (!(jumpTaskDataBean.getClassJumpToMap() == null || jumpTaskDataBean.getCourseJumpToMap() == null)
                                && jumpTaskDataBean.getIsOpen() && jumpTaskDataBean.getIsPlatSupport()) {
                            taskJumpMap(mActivity,taskId,jumpTaskDataBean.getClassJumpToMap(),courseBean,awardValue);
                        } else if (!jumpTaskDataBean.getIsOpen()) {
                            DialogNewUtils.getInstance().showDialogToast(mActivity,"这个任务还未解锁，稍后再试一下哦~");
                        } else {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"手机暂不支持该功能，请前去ipad使用吧～");
                        }
                        break;
                    // A non-null courseBean already implies both maps were present, so the course
                    // id read from getCourseJumpToMap is available; jumpState 2 marks this direct
                    // course entry, while taskJumpMap sends 1.
                    case 26:
                    case 27:
                        if (null != courseBean && null != jumpTaskDataBean.getClassJumpToMap()) {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            RouteManager.build("/loadanswer/LoadAnswerActivity")
                                    .withSerializable("courseInfo", jumpTaskDataBean.getCourseJumpToMap())
                                    .withString("courseIdJump", jumpTaskDataBean.getCourseJumpToMap().getId())
                                    .withInt("jumpState", 2)
                                    .withString("addPoints", "" + awardValue)
                                    .navigation(mActivity);
                        } else {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            DialogNewUtils.getInstance().showDialogToast(mActivity,"系统异常请重试");
                        }
                        break;
                    // The whole jump bean is serialized so the knowledge list screen can read any
                    // field it needs.
                    case 28:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        RouteManager.build("/intelligentexercise/knowledgeList")
                                .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                .navigation(mActivity);
                        break;
                    case 63:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToChsRead(jumpTaskDataBean, id3, classId,mActivity);
                        break;
                    case 64:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEngRadioTask(jumpTaskDataBean,mActivity,inStatus);
                        break;
                    case 65:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToChsLecturer(taskId, classId,inStatus,mActivity);
                        break;
                    case 67:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // The recorded class is opened with curriculumExtendDto's course id as the
                        // course id and its chapter id as liveId; jumpToRecordedClass rejects the
                        // jump with a toast when either is empty.
                        jumpToRecordedClass(mActivity, jumpTaskDataBean.getCurriculumExtendDto().getCourseId(), jumpTaskDataBean.getCurriculumExtendDto().getChapterId(), jumpTaskDataBean.getCurriculumId(), taskId, jumpTaskDataBean.getResourceId());
                        break;
                    case 70:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // Without qupeiyinTask data the dialog is closed and nothing else happens;
                        // otherwise the mini program id, path and type come straight from the
                        // server.
                        if (null != jumpTaskDataBean.getQupeiyinTask()) {
                            quPeiYinWechat(mActivity,jumpTaskDataBean.getQupeiyinTask().getMiniProgramId(), jumpTaskDataBean.getQupeiyinTask().getMiniProgramUrl(), jumpTaskDataBean.getQupeiyinTask().getMiniProgramType());
                        }
                        break;
                    // Types 75, 79 and 301 open the server-provided H5 URL in the library web
                    // activity through commonJump.
                    case 75:
                    case 79:
                    case 301:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToReciteWord(jumpTaskDataBean,mActivity);
                        break;
                    case 49:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 66:
                    case 71:
                    case 72:
                    case 73:
                    case 76:
                    case 78:
                    case 80:
                        // 通用作答，按作答方式区分纠错页和通用复读机
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // answerJson stays empty when no parameters were returned. Types 71, 73,
                        // 76 and 78 may continue without them; Gson turns an empty string into
                        // null, so those types fall through to jumpToCommonAnswer. Example: type
                        // 73 without parameters opens the common answer screen, while type 49
                        // without parameters shows the data-error toast.
                        String answerJson = "";
                        if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                            answerJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                        }
                        if (StringUtils.isNullOrEmpty(answerJson) && taskType != 71 && taskType != 78 && taskType != 76 && taskType != 73) {
                            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
                            break;
                        }
                        VideoAndGameParamBean answerParamBean = new Gson().fromJson(answerJson, VideoAndGameParamBean.class);
                        // A responseAnswerType of 1 selects the correction page; any other value,
                        // or no parameters at all, selects the common answer screen with the
                        // curriculum number and H5 URL from the bean.
                        if (answerParamBean != null && answerParamBean.getResponseAnswerType() == 1) {
                            jumpToPaperCorrect(taskId, classId, mActivity);
                        } else {
                            jumpToCommonAnswer(taskId, classId, inStatus, taskType, mActivity, jumpTaskDataBean.getCurriculumNo(), jumpTaskDataBean.getH5Url());
                        }
                        break;
                    // Builds an H5 address whose host follows ClConfig.currentMode: 3 production,
                    // 2 pre-release, anything else test. taskStatusXLJ 1 selects the task-question
                    // page with taskName; any other value selects the practice-mode detail page,
                    // which adds stuUid, answerDetailId from the submit id, and source 15 when
                    // DeviceUtil.isXueLianJi() is true or 6 otherwise.
                    case 105:
                    case 106:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        String mH5url="";
                        if(jumpTaskDataBean.getTaskStatusXLJ()==1){
                            if(ClConfig.currentMode==3){
                                mH5url="https://h5.learn.example/";//正式
                            }else if(ClConfig.currentMode==2){
                                mH5url="https://h5-pre.learn.example/";//预发布
                            }else{
                                mH5url="https://h5-test.learn.example/";//测试
                            }
                            // Parameters are appended by plain concatenation in this order, e.g.
                            // classId c1 and curriculumNo 3 produce
                            // ?classId=c1&curriculumNo=3&area=..., followed by the user's area
                            // code, ids, login token and client type.
                            mH5url=mH5url+"taskquestion/index.html#/task-question"+"?classId="+classId+"&curriculumNo="+curriculumNo+"&area="+ClUserInfo.getInstance().getAreaCode()
                                    +"&taskId="+taskId+"&taskType="+taskType+"&taskName="+jumpTaskDataBean.getTaskName()+
                                    "&studentId="+ClUserInfo.getInstance().getStudentId()+"&uid="+ClUserInfo.getInstance().getUid()+"&loginToken="+ClUserInfo.getInstance().getToken()+"&clientType="+ClConfig.clientType;
                        }else{
                            if(ClConfig.currentMode==3){
                                mH5url="https://fe.learn.example/";//正式
                            }else if(ClConfig.currentMode==2){
                                mH5url="https://fe-pre.learn.example/";//预发布
                            }else{
                                mH5url="https://fe-test.learn.example/";//测试
                            }

                            mH5url=mH5url+"error-question/app/practice-mode/detail"+"?classId="+classId+"&curriculumNo="+curriculumNo+"&area="+ClUserInfo.getInstance().getAreaCode()
                                    +"&taskId="+taskId+"&taskType="+taskType+"&title="+jumpTaskDataBean.getTaskName()+ "&studentId="+ClUserInfo.getInstance().getStudentId()
                                    +"&stuUid="+ClUserInfo.getInstance().getUid()+"&loginToken="+ClUserInfo.getInstance().getToken()+"&answerDetailId="+jumpTaskDataBean.getSubmitId()+"&clientType="+ClConfig.clientType
                                    +"&source=" + (DeviceUtil.isXueLianJi() ? 15 : 6);
                        }
                        Log.w("JumpUtils","----------- 跳转h5页面");
                        // Both URL variants are opened in the same in-app H5 activity.
                        ClassLearnH5Activity.start(mActivity,mH5url);
                        break;
                    // These types go straight to the common answer screen without checking for
                    // video or game parameters.
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 203:
                    case 303:
                    case 304:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToCommonAnswer(taskId, classId, inStatus, taskType,mActivity,jumpTaskDataBean.getCurriculumNo(),jumpTaskDataBean.getH5Url());
                        break;

                    // Types 201 and 202 open the server's H5 URL in a phone or pad web view
                    // depending on ClConfig.isXesPhone.
                    case 201:
                    case 202:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEloquenceExpressionAndRecognizeWord(jumpTaskDataBean,mActivity);
                        break;

                    case 302:
                        LoadingDialogUtils.getInstance().dismissDialog();
                        jumpToEngSpokenIslandNew(jumpTaskDataBean,inStatus,taskType,classId,mActivity);
                        break;

                    // Any type not listed is treated as unsupported on this device and only shows
                    // a toast.
                    default:
                        //不支持的任务
                        LoadingDialogUtils.getInstance().dismissDialog();
                        DialogNewUtils.getInstance().showDialogToast(mActivity,"手机暂不支持该功能，请前去ipad使用吧～");
                        break;
                }
            }

        } else {
            // Reached when a flag blocks the task. The dialog is closed first, then one reason is
            // shown, in this priority: not open, not supported, update needed.
            LoadingDialogUtils.getInstance().dismissDialog();
            if (!jumpTaskDataBean.getIsOpen()) {
                // enableTime is treated as epoch milliseconds and shown as month, day, hour and
                // minute in the China locale; 0 means no scheduled time and falls back to the
                // generic not-unlocked message. A formatting failure is only printed, so the user
                // then sees no message.
                if (jumpTaskDataBean.getEnableTime() != 0) {
                    try {
                        long nowTime = jumpTaskDataBean.getEnableTime();
                        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                        Date date = new Date(nowTime);
                        String showMessage = "该学习任务将在" + format.format(date) +
                                "开启";
                        DialogNewUtils.getInstance().showDialogToast(mActivity,showMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogNewUtils.getInstance().showDialogToast(mActivity,"这个任务还未解锁，稍后再试一下哦~");
                }
            } else if (!jumpTaskDataBean.getIsPlatSupport()) {
                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"手机暂不支持该功能，请前去ipad使用吧～");
            } else if (jumpTaskDataBean.getIsNeedUpdate()) {
                // An update is offered through the upgrade page flow, using the download URL and
                // message from the response.
                upgradeFormCloudLearn(jumpTaskDataBean.getDownloadUrl(), jumpTaskDataBean.getNeedUpdateMessage());
            }
        }
    }
    /**
     * Turns a download URL into upgrade page extras. An empty URL is logged and ignored; a URL
     * that java.net.URL cannot parse is logged and also ends without navigation.
     */
    private void upgradeFormCloudLearn(String downloadUrl, String updateMessage) {
        if(TextUtils.isEmpty(downloadUrl)){
            Log.e("cloudUrl","下载地址为空");
            return;
        }
        // The upgrade dialog lives at a different route on phone builds, selected by
        // ClConfig.isXesPhone.
        String navigatePath = ClConfig.isXesPhone ? "/common_ktx/UpdateDialogActivity" : "/update/UpdateDialogActivity";
        String url;
        String protocol;
        String version = "";

        try {
            URL uri = new URL(downloadUrl);
            url = uri.getHost();
            protocol = uri.getProtocol();
            // Scans path segments for the first one that wholly matches VERSION_PATTERN. Example:
            // a path of /pkg/3.12.0/app.apk splits into "", "pkg", "3.12.0" and "app.apk", giving
            // version "3.12.0"; if no segment matches, version stays empty.
            String[] path = uri.getPath().split("/");
            for (String value : path) {
                if (value.matches(VERSION_PATTERN)) {
                    version = value;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("cloudUrl","解析URL失败",e);
            e.printStackTrace();
            return;
        }
        // Host data and upgrade data travel as two Triples: protocol, host and version first, then
        // download URL, message and route path.
        navigateToUpgradePage(
                new Triple<>(protocol, url, version),
                new Triple<>(downloadUrl, updateMessage, navigatePath)
        );
    }

    /**
     * Builds the two JSON extras the upgrade page reads: a version model describing the package
     * and an event bean describing the dialog text.
     */
    private void navigateToUpgradePage(Triple<String, String, String> hostInfo, Triple<String, String, String> upgradeInfo) {
        Gson gson = new Gson();

        AppVersionModel versionModel = new AppVersionModel();
        VersionList list = new VersionList();
        list.upgrade_url = upgradeInfo.getFirst();

        list.is_force = FORCE_UPGRADE_NO;
        list.version = hostInfo.getThird();
        list.url_host = hostInfo.getFirst() + "://" + hostInfo.getSecond();
        versionModel.list = list;

        String update = gson.toJson(versionModel);
        UpdateEventBusBean onlineBuilder = new UpdateEventBusBean();
        onlineBuilder.title = DEFAULT_TITLE;
        onlineBuilder.content = upgradeInfo.getSecond();
        onlineBuilder.upgradeType = UPGRADE_TYPE_NORMAL;
        String phoneOnline = gson.toJson(onlineBuilder);

        // Navigates without an Activity context and sets FLAG_ACTIVITY_NEW_TASK; type carries
        // PARAM_TYPE_VALUE alongside the two JSON strings.
        ARouter.getInstance().build(upgradeInfo.getThird())
                .withString("update", update)
                .withString("phoneOnline", phoneOnline)
                .withString("type", PARAM_TYPE_VALUE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
    /**
     * 页面跳转
     */
    // 刷题任务
    public void jumpToGameTask(JumpTaskDataBean jumpTaskDataBean, JumpTaskDataBean jumpTaskDataBean1, int taskType, int outStatus,final Activity mActivity) {
        // The second bean's video-and-game parameters are the ones serialized; the dispatcher
        // passes the same bean for both arguments and sends inStatus as the task status.
        RouteManager.build("/gametask/gameLoadActivity")
                .withString("json", new Gson().toJson(jumpTaskDataBean1.getVideoAndGameParamBean()))
                .withInt("taskType", taskType)
                .withInt("taskStatus", outStatus)
                .navigation(mActivity);
    }

    /**
     * 通用复读机
     *
     * @param taskId    任务id
     * @param classId   班级id
     * @param outStatus 任务的状态
     * @param taskType  任务的类型
     */
    public void jumpToCommonAnswer(String taskId, String classId, int outStatus, int taskType,final Activity mActivity,int  curriculumNo ,String  h5Url) {
        // Opens the shared answer screen; the status argument is sent as taskStatus, and the
        // dispatcher supplies inStatus for it. curriculumNo and h5Url are passed through from the
        // jump bean.
        RouteManager.build("/subjective/AnswerActivity")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .withInt("taskStatus", outStatus)
                .withInt("taskType",taskType)
                .withInt("curriculumNo",curriculumNo)
                .withString("h5Url",h5Url)
                .navigation(mActivity);
    }

    // 纠正对错
    public void jumpToPaperCorrect(String taskId, String classId,final Activity mActivity) {
        // The correction page receives the task and class ids and nothing else.
        RouteManager.build("/subjective/PaperCorrectActivity")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .navigation(mActivity);
    }

    // 看课
    public void jumpToCourseLook(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity) {

        // Parameters are serialized and read back as VideoCourseLookBean with the shared GsonUtil
        // instance so the title, the paper's OssUrl and its paper type can be taken from them; no
        // parameters means a data-error toast.
        String jsonString = "";
        if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
            jsonString = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
        }
        if (!StringUtils.isNullOrEmpty(jsonString)) {
            VideoCourseLookBean clBean = GsonUtil.gson().fromJson(jsonString, VideoCourseLookBean.class);
            RouteManager.build("/subjective/CourseLookActivity")
                    .withString("title", clBean.getTaskName())
                    .withString("url", clBean.getPaper().getOssUrl())
                    .withInt("paperType", clBean.getPaper().getPaperType())
                    .navigation(mActivity);
        } else {
            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
        }
    }

    // 语文课程包绘本
    public void jumpToChsPictureBook(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity) {
        // Sends the picture book payload as JSON plus the content detail id as bookId; with no
        // payload the data-error toast is shown.
        String jsonString = "";
        if (jumpTaskDataBean.getJumpToChinesePicture() != null) {
            jsonString = new Gson().toJson(jumpTaskDataBean.getJumpToChinesePicture());
        }
        if (!StringUtils.isNullOrEmpty(jsonString)) {
            RouteManager.build("/chspic/cover")
                    .withString("json", jsonString)
                    .withString("bookId", jumpTaskDataBean.getContentDetailId())
                    .navigation(mActivity);
        } else {
            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
        }
    }

    //英语单词听写口语任务
    public void jumpToEngSpokenIsland(JumpTaskDataBean jumpTaskDataBean, int taskStatus, int taskType, final Activity mActivity) {
        // A status of 0 is sent as -1 and any other status unchanged, e.g. 0 becomes -1 while 2
        // stays 2; the whole jump bean goes along as JSON with fromTask set.
        if (taskStatus == 0) {
            taskStatus = -1;
        }
        RouteManager.build("/englishVue/SpokenIsLandH5Activity")
                .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                .withInt("taskStatus", taskStatus)
                .withInt("taskType", taskType)
                .withBoolean("fromTask", true)
                .navigation(mActivity);
    }
    //英语单词听写口语任务
    public void jumpToEngSpokenIslandNew(JumpTaskDataBean jumpTaskDataBean, int taskStatus, int taskType, String classId, final Activity mActivity) {
        // Same status rule as jumpToEngSpokenIsland, with 0 sent as -1, but it opens the newer
        // activity and also passes classId.
        if (taskStatus == 0) {
            taskStatus = -1;
        }
        RouteManager.build("/englishVue/NewSpokenIsLandH5Activity")
                .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                .withInt("taskStatus", taskStatus)
                .withInt("taskType", taskType)
                .withBoolean("fromTask", true)
                .withString("classId", classId)
                .navigation(mActivity);
    }
    // 大课游戏
    public void jumpToCommonGame(String taskId, String classId, int outStatus,final Activity mActivity) {
        // Reuses the common answer screen with a fixed task type of 49 for games whose paper type
        // is "530".
        RouteManager.build("/subjective/AnswerActivity")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .withInt("taskStatus", outStatus)
                .withInt("taskType",49)
                .navigation(mActivity);
    }
    // 做题页面
    public void jumpToVideoAnswer(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity) {
        // Needs non-empty video-and-game parameters; the content detail name becomes the page
        // title.
        String jsonString = "";
        if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
            jsonString = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
        }
        if(!StringUtils.isNullOrEmpty(jsonString)){
                RouteManager.build("/ClassLearn/VideoAnswer")
                        .withString("videoAnswer", jsonString)
                        .withString("videoTitle", jumpTaskDataBean.getContentDetailName())
                        .navigation(mActivity);
        }else{
            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
        }
    }
    //英语立方学练班电子书题目
    public void jumpToEngLibrary(JumpTaskDataBean jumpTaskDataBean, String classId, int taskType, final Activity mActivity) {
        // Opens the library web activity on its cover view; the class id key is cla_id and the
        // task type key is the lowercase tasktype.
        RouteManager.build("/englishVue/EngLibraryH5Activity")
                .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                .withString("jumpType", "cover")
                .withString("cla_id", classId)
                .withInt("tasktype", taskType)
                .navigation(mActivity);
    }
    //背单词走h5页面
    public void jumpToReciteWord(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity) {
        // Takes the H5 URL straight from the server response and opens it in the library web
        // activity.
        commonJump(jumpTaskDataBean.getH5Url(),"/englishVue/EngLibraryH5Activity", mActivity);
    }
    //跳转公共方法
    private void commonJump(String h5Url,String path,final Activity mActivity){
        // The same H5 URL is put under both taskUrl and url, with isTask true, so a target
        // activity reading either key gets it.
        RouteManager.build(path)
                .withString("taskUrl", h5Url)
                .withBoolean("isTask", true)
                .withString("url", h5Url)
                .navigation(mActivity);
    }
    //英语表情达意和识词写词跳转逻辑
    private void jumpToEloquenceExpressionAndRecognizeWord(JumpTaskDataBean jumpTaskDataBean, final Activity mActivity) {
        // Phone builds use the app web view route and pad builds the pad web view route, both fed
        // through commonJump.
        if(ClConfig.isXesPhone){
            commonJump(jumpTaskDataBean.getH5Url(),"/xes/app/AppWebViewActivity", mActivity);
        }else{
            commonJump(jumpTaskDataBean.getH5Url(),"/pad/h5/PadWebViewActivity", mActivity);
        }
    }
    /**
     * 此方法不再使用
     * @param jumpTaskDataBean
     * @param mActivity
     */
    @kotlin.Deprecated(message = "使用jumpToReciteWord方法替代")
    private void jumpToBiXinReciteWord(JumpTaskDataBean jumpTaskDataBean, final Activity mActivity) {
        // Builds an app-scheme link with the H5 URL as its h5Path query value and passes it as
        // voice_url; the dispatcher calls jumpToReciteWord.
        String h5Url = jumpTaskDataBean.getH5Url();
        //跳转到通用模块引导页
        String voiceUrl = "talxesapp://QuadeLix/VoiceEvaluationPage?h5Path=" + h5Url;
        //跳转到背单词页
        RouteManager.build("/englishVue/EngLibraryH5Activity")
                .withString("voice_url", voiceUrl)
                .navigation(mActivity);
    }

    /**
     * 拼接背单词h5地址
     *
     * @param taskId 以逗号分隔：courseId,courseType,lessonId 或 examinationId
     */
    @kotlin.Deprecated(message = "全部后端返回")
    private String buildReciteWordUrl(String taskId) {
        // taskId must hold at least three comma-separated parts when the course type is 1 or 2,
        // otherwise indexing the split result throws. Modes 0 and 1 use the test host, 2
        // pre-release and 3 production; any other mode appends no host.
        StringBuilder url = new StringBuilder();
        url.append("talxesapp://QuadeLix/VoiceEvaluationPage?h5Path=");
        switch (ClConfig.currentMode) {
            case 0:
            case 1:
                //测试
                url.append("https://h5-test.learn.example/recite-word/#/questions");
                break;
            case 2:
                //预发布
                url.append("https://h5-pre.learn.example/recite-word/#/questions");
                break;
            case 3:
                //生产
                url.append("https://h5.learn.example/recite-word/#/questions");
                break;
        }
        // Example: "c9,1,L4" gives ?lessonId=L4&courseId=c9&sourceType=1 after the host, and
        // "c9,2,E7" gives ?examinationId=E7&courseId=c9&sourceType=1.
        String[] l = taskId.split(",");
        if (Objects.equals(l[1], "1")) {
            url.append("?lessonId=");
            url.append(l[2]);
        } else if (Objects.equals(l[1], "2")) {
            url.append("?examinationId=");
            url.append(l[2]);
        }
        url.append("&courseId=");
        url.append(l[0]);
        url.append("&sourceType=1");
        return url.toString();
    }
    // 语文synclearn
    public void jumpToChsSynclearn(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity) {
        // The level id is the content detail id; an empty one shows the data-error toast instead.
        if (!TextUtils.isEmpty(jumpTaskDataBean.getContentDetailId())) {
            RouteManager.build("/chsbx/LevelDetailTabActivity")
                    .withString("CHSBX_LEVEL_ID", jumpTaskDataBean.getContentDetailId())
                    .navigation(mActivity);
        } else {
            DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,"数据异常");
        }
    }

    //语文阅读素养
    public void jumpToChsRead(JumpTaskDataBean jumpTaskDataBean, String id3, String classId,final Activity mActivity) {
        // id3 is passed through from the dispatcher's caller, with the class id sent as cla_id and
        // the curriculum id as cuc_id.
        RouteManager.build("/chsweb/LiteracyReadActivity")
                .withString("id3", id3)
                .withString("cla_id", classId)
                .withString("cuc_id", jumpTaskDataBean.getCurriculumId())
                .navigation(mActivity);
    }

    //英语播客
    public void jumpToEngRadioTask(JumpTaskDataBean jumpTaskDataBean,final Activity mActivity,int status){
        // The immersive screen receives the H5 URL prefixed with "h5Path=", e.g. an H5 URL u
        // becomes h5Path=u.
        String mH5URL="h5Path="+jumpTaskDataBean.getH5Url();
                RouteManager.build("/subjective/immersiveListen")
                .withString("immersive_url", mH5URL)
                .navigation(mActivity);
    }

    //语文说课任务
    public void jumpToChsLecturer(String taskId, String classId, int taskStatus,final Activity mActivity) {
        // Opens the lecturer screen with a fixed task type of 65 and the caller's status.
        RouteManager.build("/subjective/LittleLecturerActivity")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .withInt("taskStatus", taskStatus)
                .withInt("taskType", 65)
                .navigation(mActivity);
    }
    //英语中间页跳转
    public void jumpToEngWorkbook(JumpTaskDataBean jumpTaskDataBean, int taskType, String taskId, String classId, final Activity mActivity){

        // The whole jump bean is sent as JSON, with the type, task id and class id as separate
        // extras.
        RouteManager.build("/subjective/englishMiddlePageActivity")
                .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                .withInt("taskType", taskType)
                .withString("taskId",taskId)
                .withString("classId",classId)
                .navigation(mActivity);
    }

    /**
     * Creates a JumpMapManager for this activity, starts the exercise map request and attaches the
     * callback. Success sends the returned taskPosition with jumpState 1 and the award as a
     * string, e.g. awardValue 5 becomes "5"; failure only closes the loading dialog.
     */
    private void taskJumpMap(final Activity mActivity, String taskId, ClassBean classBean, CourseBean courseBean, final int awardValue) {
        JumpMapManager mapManager = new JumpMapManager(mActivity);
        mapManager.getExercisesMapListData(taskId, classBean, courseBean);
        mapManager.setJumpManagerCallBack(new JumpMapManager.JumpManagerCallBack() {
            @Override
            public void requestSuccess(int taskPosition) {
                LoadingDialogUtils.getInstance().dismissDialog();
                RouteManager.build("/loadanswer/LoadAnswerActivity")
                        .withInt("taskPosition", taskPosition)
                        .withInt("jumpState", 1)
                        .withString("addPoints", "" + awardValue)
                        .navigation(mActivity);
            }

            @Override
            public void requestFailure() {
                LoadingDialogUtils.getInstance().dismissDialog();

            }
        });
    }

    // 跳转到系统浏览器
    private void skipSystemBrowser(Activity mActivity, String downloadUrl) {
        // Opens a URL starting with http, which also covers https, through ACTION_VIEW. If
        // starting it throws, a toast asks the user to install a browser, worded by app type, and
        // only while the activity is not null and not finishing; any other URL shows an address
        // error toast.
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.startsWith("http")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downloadUrl));
                mActivity.startActivity(intent);
            } catch (Exception e) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJY) {
                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "请安装浏览器更新星光书房版本", false);
                    } else {
                        ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "请安装浏览器更新星光课堂版本", false);
                    }
                }
            }
        } else {
            ToastDialog.getInstance().showSimpleTextToast(mActivity, "下载地址异常，请稍候再试！", false);
        }
    }

    /**
     * 领取某任务奖励的宝箱
     */
    public void getTreasureReward(final Activity mActivity, String isDouble, String taskId, String classId) {
        // Requests the reward for a task's treasure box, forwarding isDouble as given; the loading
        // dialog is closed in both callbacks.
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        GetTreasureBoxRewardRequest request = new GetTreasureBoxRewardRequest(taskId, classId, isDouble);
        request.enqueue(new NetCallback<TreasureBoxStatusAndReward>() {
            @Override
            public void onSuccess(TreasureBoxStatusAndReward response) {
                LoadingDialogUtils.getInstance().dismissDialog();
                String mGoldValue = "";
                String mExperienceValue = "";
                // Scans the reward list for rule type "1" as gold and "2" as experience; a later
                // entry of the same type replaces an earlier one. Example: entries (1, 10) and (2,
                // 5) give gold "10" and experience "5".
                if (null != response && null != response.getTreasures() && response.getTreasures().size() != 0) {
                    List<TreasureBoxReward> treasures = response.getTreasures();
                    for (TreasureBoxReward treasureBoxReward : treasures) {
                        if ("1".equals(treasureBoxReward.getRuleType())) {
                            mGoldValue = treasureBoxReward.getRuleValue();
                        } else if ("2".equals(treasureBoxReward.getRuleType())) {
                            mExperienceValue = treasureBoxReward.getRuleValue();
                        }
                    }
                }
                // Without a gold value no dialog is shown, even if experience was found.
                if (TextUtils.isEmpty(mGoldValue)) {// 金币为空不展示
                    return;
                }
                // Clicking in the reward dialog posts EventBusRefBean on the default EventBus so
                // subscribed screens can refresh.
                DialogNewUtils.getInstance().showMapClearanceNewDialog(mActivity, mGoldValue, response.getNumberMessage(), mExperienceValue, v -> {
                    MethodAgent.onViewClicked(v);
                    EventBus.getDefault().post(new EventBusRefBean());
                });
            }

            @Override
            public void onError(ClHttpException e, String ret) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // The error toast appears only when ret is non-empty, and it displays the
                // exception message rather than ret.
                if (!TextUtils.isEmpty(ret)) {
                    ToastDialog.getInstance().showSimpleTextToastLong(mActivity, e.getMessage());
                }
                if (null != e && null != e.getData() && e.getData() instanceof TreasureBoxStatusAndReward) {
                    TreasureBoxStatusAndReward data = (TreasureBoxStatusAndReward) e.getData();
                }
            }
        });
    }

    /**
     * requestCode is sent as the type extra; navigation errors are caught and printed.
     */
    public void jumoToWebView(Activity activity, int requestCode, String title, String url) {
        try {
            boolean b = ClConfig.isXesPhone;
            RouteManager.build("/subjective/StudyReportAndResourceActivity")
                    .withInt("type", requestCode)
                    .withString("title", title)
                    .withString("url", url)
                    .navigation(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToReport(Activity activity, String title, String url) {
        // Defaults to the pad web view and switches to the app web view on phone builds; the
        // report page is told to take its title from the H5 page.
        String routerPath = "/pad/h5/PadWebViewActivity";
        if (ClConfig.isXesPhone) {
            routerPath = "/xes/app/AppWebViewActivity";
        }
        try {
            RouteManager.build(routerPath)
                    .withString("title", title)
                    .withString("url", url)
                    .withString("pageType","report")
                    .withBoolean("isReadH5Title", true)
                    .navigation(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param json json : {"name":"","size":0}
     */
    public void jumpToClassNote(Activity activity, int resourcetype, String title, String url, String json, String curriculumNo, String taskId, String name) {
        // An empty URL stops here with a toast. Null curriculumNo and taskId are sent as empty
        // strings, and a non-empty json argument replaces name with its name field, optString
        // giving "" when that field is absent. Example: {"name":"a.pdf","size":0} sends filename
        // a.pdf. Malformed JSON throws inside the try, so nothing is opened.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast(activity, "老师暂时没有上传笔记，请联系老师哦");
            return;
        }
        try {
            JSONObject jsonObject;
            curriculumNo = curriculumNo == null ? "" : curriculumNo;
            taskId = taskId == null ? "" : taskId;
            if (!TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject(json);
                name = jsonObject.optString("name");
            }
            // curriculumNo is sent under the cla_id key and taskId under cuc_id.
            RouteManager.build("/home/ClassNoteDetailActivity")
                    .withInt("resourcetype", resourcetype)
                    .withString("title", title)
                    .withString("url", url)
                    .withString("filename", name)
                    .withString("cla_id", curriculumNo)
                    .withString("cuc_id", taskId)
                    .navigation(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void jumpToCourseResource(Activity activity, String classId, String chapterId, String courseName) {
        // Null arguments become empty strings; chapterId is sent as curriculumId and courseName as
        // className.
        classId = classId == null ? "" : classId;
        chapterId = chapterId == null ? "" : chapterId;
        courseName = courseName == null ? "" : courseName;
        RouteManager.build("/home/CourseResourceActivity")
                .withString("classId", classId)
                .withString("curriculumId", chapterId)
                .withString("className", courseName)
                .navigation(activity);
    }

    /**
     * The route path comes from the caller; if navigation throws, a toast points the user to the
     * phone app.
     */
    public void jumpToVideo(Activity activity, String activityPath, String videoParams) {
        try {
            RouteManager.build(activityPath)
                    .withString("params", videoParams)
                    .navigation(activity);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(activity, "请在星光课堂app手机端查看");
        }
    }

    /**
     * Opens the online classroom route for a live or playback class. Both courseId and liveId are
     * required; partType 3 selects playback and every other value live. Unlike
     * bixinJumpToDispatch, goodsName and scheduleNo are not sent.
     */
    public void jumpToDispatch(final Activity activity, String courseId, final String liveId, final int partType,
                               String goodsName, String scheduleNo, final String curriculumNo) {
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(liveId)) {
            DialogNewUtils.getInstance().showDialogToast(activity, "找不到这个课程啦");
            return;
        }
        ARouter.getInstance().build(ClasslearnConfig.ONLINE_ROUTE_PATH)
                .withString("uid", ClUserInfo.getInstance().getUid())
                .withString("token", ClUserInfo.getInstance().getToken())
                .withString("userName", ClUserInfo.getInstance().getName())
                .withString("stdCourseId", courseId)
                .withString("liveId", liveId)
                .withString("curriculumNo", curriculumNo)
                .withString("stdClassroomMode", partType == 3 ? "playback" : "live")
                .navigation(activity, new NavCallback() {
                    // The navigation callback overrides onArrival with an empty body and nothing
                    // else.
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }

    /**
     * Same checks and route as jumpToDispatch, plus goodsName and scheduleNo extras.
     */
    public void bixinJumpToDispatch(final Activity activity, String courseId, final String liveId, final int partType,
                                    String goodsName, String scheduleNo, final String curriculumNo){
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(liveId)) {
            DialogNewUtils.getInstance().showDialogToast(activity, "找不到这个课程啦");
            return;
        }
        ARouter.getInstance().build(ClasslearnConfig.ONLINE_ROUTE_PATH)
                .withString("uid", ClUserInfo.getInstance().getUid())
                .withString("token", ClUserInfo.getInstance().getToken())
                .withString("userName", ClUserInfo.getInstance().getName())
                .withString("stdCourseId", courseId)
                .withString("goodsName", goodsName)
                .withString("scheduleNo", scheduleNo)
                .withString("liveId", liveId)
                .withString("curriculumNo", curriculumNo)
                .withString("stdClassroomMode", partType == 3 ? "playback" : "live")
                .navigation(activity, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }
    /**
     * Same route and checks, but the classroom mode is fixed to audit whatever partType is.
     */
    public void jumpToPangting(final Activity activity, String courseId, final String liveId, final int partType,
                               String goodsName, String scheduleNo, final String curriculumNo) {
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(liveId)) {
            DialogNewUtils.getInstance().showDialogToast(activity, "找不到这个课程啦");
            return;
        }
        ARouter.getInstance().build(ClasslearnConfig.ONLINE_ROUTE_PATH)
                .withString("uid", ClUserInfo.getInstance().getUid())
                .withString("token", ClUserInfo.getInstance().getToken())
                .withString("userName", ClUserInfo.getInstance().getName())
                .withString("stdCourseId", courseId)
                .withString("liveId", liveId)
                .withString("curriculumNo", curriculumNo)
                .withString("stdClassroomMode", "audit")
                .navigation(activity, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }
    /**
     * 查看录制课，类似回放模式
     */
    public void jumpToRecordedClass(final Activity activity, String courseId, final String liveId, final String curriculumNo, String taskId, String resourceId) {
        // Opens the online classroom in playback mode for a recorded lesson, adding the task id,
        // courseware id and a fixed task type string; an empty courseId or liveId shows a
        // not-found toast.
        if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(liveId)) {
            DialogNewUtils.getInstance().showDialogToast(activity, "找不到这个课程啦");
            return;
        }
        ARouter.getInstance().build(ClasslearnConfig.ONLINE_ROUTE_PATH)
                .withString("uid", ClUserInfo.getInstance().getUid())
                .withString("token", ClUserInfo.getInstance().getToken())
                .withString("userName", ClUserInfo.getInstance().getName())
                .withString("stdCourseId", courseId)
                .withString("liveId", liveId)
                .withString("curriculumNo", curriculumNo)
                .withString("stdClassroomMode", "playback")
                .withString("taskID", taskId)
                .withString("coursewareID", resourceId)
                .withString("taskTypeString", "ONLINE_REAL_RECORD")
                .navigation(activity, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }

    /**
     * 获取视频播放信息并跳转
     */
    public void goToLive(final Activity mActivity, final String classId, final int videoStatus, final String curriculumNo, final String curriculumId, final String curriculumEndTime) {
        // Queries play info with the user's area code. A null response is ignored; a support
        // status other than 1 shows the server's toast message.
        ClassLearnRequest.INSTANCE.queryVideoPlayInfo(classId, videoStatus, curriculumNo,ClUserInfo.getInstance().getAreaCode(), new NetCallback<OnlineParam>() {
            @Override
            public void onSuccess(OnlineParam videoOnlineParam) {
                if (videoOnlineParam != null) {
                    if (1 == videoOnlineParam.getSupportStatus()) {
                        // videoStatus 8 opens the Yuntingke activity with the ytkUrl; every other
                        // status goes through skipOnline.
                        if (videoStatus == 8){
                            RouteManager.build("/subjective/YuntingkeActivity")
                                    .withString("videourl", videoOnlineParam.getYtkUrl())
                                    .withString("classId", classId)
                                    .withString("curriculumNo", curriculumNo)
                                    .withString("curriculumEndTime", curriculumEndTime)
                                    .withString("businessBelong", videoOnlineParam.getBusinessBelong())
                                    .navigation(mActivity);
                        }else {
                            skipOnline(mActivity, curriculumId, videoOnlineParam);
                        }

                    } else {
                        ToastUtil.showToastShort(mActivity, videoOnlineParam.getToastMsg());
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String ret) {
                ToastUtil.showMessage(mActivity, e.getMessage(), 0);
            }
        });

    }

    /**
     * Same flow as the shorter goToLive, with orientation and showNavigator forwarded on the
     * videoStatus 8 path.
     */
    public void goToLive(final Activity mActivity,
                         final String classId,
                         final int videoStatus,
                         final String curriculumNo,
                         final String curriculumId,
                         final String curriculumEndTime,
                         final String orientation,
                         final Boolean showNavigator) {
        ClassLearnRequest.INSTANCE.queryVideoPlayInfo(classId, videoStatus, curriculumNo,ClUserInfo.getInstance().getAreaCode(), new NetCallback<OnlineParam>() {
            @Override
            public void onSuccess(OnlineParam videoOnlineParam) {
                if (videoOnlineParam != null) {
                    if (1 == videoOnlineParam.getSupportStatus()) {
                        if (videoStatus == 8){
                            RouteManager.build("/subjective/YuntingkeActivity")
                                    .withString("videourl", videoOnlineParam.getYtkUrl())
                                    .withString("classId", classId)
                                    .withString("curriculumNo", curriculumNo)
                                    .withString("curriculumEndTime", curriculumEndTime)
                                    .withString("businessBelong", videoOnlineParam.getBusinessBelong())
                                    .withString("orientation", orientation)
                                    .withBoolean("showNavigator", showNavigator)
                                    .navigation(mActivity);
                        }else {
                            skipOnline(mActivity, curriculumId, videoOnlineParam);
                        }

                    } else {
                        ToastUtil.showToastShort(mActivity, videoOnlineParam.getToastMsg());
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String ret) {
                ToastUtil.showMessage(mActivity, e.getMessage(), 0);
            }
        });
    }

    // 视频回放跳转
    public void gotoVideo(final Activity activity, String videoKey, int videoStatus, String curriculumNo, String block) {
        // Delegates with a null goods id and student id, so the student id falls back to the
        // current uid.
        gotoVideo(activity, videoKey, videoStatus, curriculumNo, block, null, null);
    }

    public void gotoVideo(final Activity mActivity, final String videoKey, final int videoStatus, final String finalCnum,
                          final String block, final String finalGoodsId, String stuId) {
        // An empty stuId is replaced by the logged-in uid before the request is sent.
        final String finalStuId = TextUtils.isEmpty(stuId) ? ClUserInfo.getInstance().getUid() : stuId;
        // videoKey fills the request slot that goToLive uses for the class id; the video opens
        // only when the support status is 1 and xjyVideo is present.
        ClassLearnRequest.INSTANCE.queryVideoPlayInfo(videoKey, videoStatus, finalCnum,ClUserInfo.getInstance().getAreaCode(), new NetCallback<OnlineParam>() {
            @Override
            public void onSuccess(OnlineParam videoOnlineParam) {
                if (videoOnlineParam != null) {
                    if (1 == videoOnlineParam.getSupportStatus()) {
                        XJYVideo xjyVideo = videoOnlineParam.getXjyVideo();
                        if(xjyVideo != null){
                            jumpToVideoPlay(mActivity, xjyVideo.getUrl(), xjyVideo.getTitle(), finalGoodsId, finalCnum, finalStuId);
                        }
                    } else {
                        ToastUtil.showToastShort(mActivity, videoOnlineParam.getToastMsg());
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String ret) {
                ToastUtil.showMessage(mActivity, e.getMessage(), 0);
            }
        });
    }


    /**
     * 查询JumpUrl接口，跳转讲义页面
     */
    public void getQuery1v1JumpUrl(final Activity activity, String classId, String curriculumNo, String resourceId, String resourceType) {
        // Asks for the jump URL, then starts the activity declared for the custom action string
        // with the URL as lectureUrl; an empty URL shows a toast instead.
        ClassLearnRequest.INSTANCE.query1v1JumpUrl(classId, curriculumNo, resourceId, resourceType, new NetCallback<Query1v1JumpUrlBean>() {
            @Override
            public void onSuccess(Query1v1JumpUrlBean query1v1JumpUrlBean) {

                LogUtil.e("===========-------==========-=====getQuery1v1JumpUrl" + query1v1JumpUrlBean.getJumpUrl());
                if (!TextUtils.isEmpty(query1v1JumpUrlBean.getJumpUrl())) {
                    //讲义涂鸦地址
                    final String url = query1v1JumpUrlBean.getJumpUrl();
                    Intent it = new Intent("android.intent.action.activity.LectureGraffitiActivity");
                    it.putExtra("lectureUrl", url);
                    activity.startActivity(it);

                } else {
                    ToastUtil.showShortToast(activity, "URL为空，无法跳转。");
                }

            }

            @Override
            public void onError(ClHttpException e, String ret) {
                // The error toast shows ret, not the exception message.
                ToastUtil.showShortToast(activity, ret);
            }
        });

    }

    /**
     * Picks the playback target in priority order: an address route with classroomData, then a
     * toast when the video list is null or empty, then the double teacher playback screen.
     */
    private void skipOnline(Activity activity, String curriculumId, OnlineParam videoOnlineParam) {
        if (!TextUtils.isEmpty(videoOnlineParam.getAddress())) {
            RouteManager.build(videoOnlineParam.getAddress())
                    .withString("classroomData", videoOnlineParam.getClassroomData())
                    .navigation(activity);
        }
        else if (videoOnlineParam.getVideoInfoList() == null || videoOnlineParam.getVideoInfoList().size() == 0) {
            ToastUtil.showMessage(activity, "暂无回放，请联系老师", 0);
        } else {
            // Video selections are built with an empty key and highlight points with the
            // curriculum id plus "point", e.g. curriculum 12 gives "12point"; the raw highlight
            // list is cast to Serializable for the third extra.
            RouteManager.build("/home/doubleTeacherPlayback")
                    .withSerializable("videoList", VideoDataUtil.getVideoSelections("", videoOnlineParam.getVideoInfoList()))
                    .withSerializable("videoPointList", VideoDataUtil.getVideoPoints(curriculumId + "point", videoOnlineParam.getHighLightsList()))
                    .withSerializable("videoPointTrack", (Serializable) videoOnlineParam.getHighLightsList())
                    .navigation(activity);
        }
    }

    /**
     * Convenience overload that sends an empty goods id, curriculum number and student id.
     */
    public void jumpToVideoPlay(Activity activity, String url, String title) {
        jumpToVideoPlay(activity, url, title, null, null, null);
    }

    /**
     * Null goods id, curriculum number and student id are sent as empty strings.
     */
    public void jumpToVideoPlay(Activity activity, String url, String title, String goodsId,String curriculumNo,String stuId) {
        RouteManager.build("/viewtools/video")
                .withString("VIDEO_URL", url)
                .withString("VIDEO_TITLE", title)
                .withString("VIDEO_GOODS_ID", goodsId ==null ? "" : goodsId)
                .withString("VIDEO_CNUM", curriculumNo ==null ? "" : curriculumNo)
                .withString("VIDEO_STU_ID", stuId ==null ? "" : stuId)
                .navigation(activity);
    }
    /**
     * Wraps the single URL in a list and opens the photo preview at index 0.
     */
    public void jumpToPictureView(Activity activity, String imageUrl) {
        List<String> imageUrlList = new ArrayList<String>();
        imageUrlList.add(imageUrl);
        PhotoUtil.previewPhoto(activity, 0, imageUrlList);
    }

    /**
     * Shows a toast when the app for SHARE_MEDIA.WEIXIN is not installed. Otherwise opens the mini
     * program with the release type and a path made of getPath followed by the UTF-8 URL-encoded
     * url, e.g. "a b" becomes "a+b".
     */
    public void jumpToMiniProgram(Activity activity, EnterpriseWechatBean enterpriseWechatBean) throws UnsupportedEncodingException {
        if (!XesShareTool.isShareAppInstalled(activity, SHARE_MEDIA.WEIXIN)) {
            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "未检测到微信");
        } else {
            MiniProgramUtil.openMiniProgram(activity,"YOUR_WECHAT_APP_ID_DEFAULT", enterpriseWechatBean.getMiniProgramId(),
                    enterpriseWechatBean.getPath() + URLEncoder.encode(enterpriseWechatBean.getUrl(), "UTF-8"), MINIPTOGRAM_TYPE_RELEASE);
        }
    }

    public void quPeiYinWechat(final Activity activity, String miniId, String path, int type) {
        if (!XesShareTool.isShareAppInstalled(activity, SHARE_MEDIA.WEIXIN)) {
            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context, "未检测到微信");
        } else {
            String wechatId;
            // The app id is chosen by AppUtils app type, with one fallback for any other type; the
            // type argument comes from the caller, which for task type 70 is the server's
            // miniProgramType.
            if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJY) {
                wechatId = "YOUR_WECHAT_APP_ID_XJY";
            } else if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJYHD) {
                wechatId = "YOUR_WECHAT_APP_ID_XJYHD";
            } else if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XESHD) {
                wechatId = "YOUR_WECHAT_APP_ID_XESHD";
            } else {
                wechatId = "YOUR_WECHAT_APP_ID_DEFAULT";
            }
            MiniProgramUtil.openMiniProgram(activity, wechatId,
                    miniId, path, type);
        }
    }

    // 批改结果页地址
    private String getCorrectedLookUrl(int taskType, String correctTaskId, String answerDetailId, String taskName, String classId, int curriculumNo) {
        // Returns the correction result page URL on the host for ClConfig.currentMode, with mode 3
        // production, 2 pre-release and otherwise test, fixed source, scene and
        // hidden-navigation-bar values, and then the task and class parameters concatenated as
        // given.
        LogUtil.d("当前环境：" + ClConfig.currentMode);
        String host;
        if (ClConfig.currentMode == 3) {
            host = "https://fe.learn.example/";
        } else if (ClConfig.currentMode == 2) {
            host = "https://fe-pre.learn.example/";
        } else {
            host = "https://fe-test.learn.example/";
        }
        return host + "error-question/app/correct-result?source=6&scene=2&hiddenNavigationBar=1&taskType=" + taskType
                + "&correctTaskId=" + correctTaskId + "&answerDetailId=" + answerDetailId + "&taskName=" + taskName
                + "&classId=" + classId + "&curriculumNo=" + curriculumNo;
    }


    /**
     * Value written to VersionList.is_force for every upgrade built in navigateToUpgradePage.
     */
    private final static String FORCE_UPGRADE_NO = "0";

    /**
     * String.matches needs the whole segment to fit, so "3.12.0" matches while "v3.12.0" and
     * "3.12" do not.
     */
    private final static String VERSION_PATTERN = "\\d+\\.\\d+\\.\\d+";
    /**
     * Upgrade type, request type and dialog title sent with every upgrade page launch from
     * navigateToUpgradePage.
     */
    private final static String UPGRADE_TYPE_NORMAL = "0";
    private final static String PARAM_TYPE_VALUE = "2";
    private final static String DEFAULT_TITLE = "升级到最新版本";
}
