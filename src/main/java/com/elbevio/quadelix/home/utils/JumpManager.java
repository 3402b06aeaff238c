/*
 * Turns a tapped task item into navigation to the screen that handles it. getJumpTaskData checks
 * the network, requests the task's jump data by task id and class id, caches the returned class
 * and course info, and stores the class, course and behavior beans in static fields of
 * AnswerQuestionHelpUtils for the target screens to read. It then either shows a blocking message
 * (task not open, platform unsupported, update required) or switches on taskType to build a route
 * with extras. Map-type tasks go through taskJumpMap and wait for TaskJumpMapDataManager's
 * callback, and recorded classes go through jumpToRecordedClass via ARouter. A loading dialog is
 * shown on entry and dismissed along most exit paths.
 */
package com.elbevio.quadelix.home.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionHelpUtils;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;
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
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.bean.JumpTaskDataBean;
import com.elbevio.quadelix.home.bean.VideoAndGameParamBean;
import com.elbevio.quadelix.home.bean.VideoCourseLookBean;
import com.elbevio.quadelix.home.request.TaskJumpDataRequest;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JumpManager {

    /**
     * Host activity used for dialogs, string lookups and as the navigation context of every route.
     */
    private Activity mActivity;
    /**
     * One map-data manager per JumpManager, reused by every taskJumpMap call; each call installs a
     * new callback on it.
     */
    private TaskJumpMapDataManager jumpMapManager;

    public JumpManager(Activity mActivity) {
        this.mActivity = mActivity;
        // Built eagerly so taskJumpMap can use it without a null check.
        jumpMapManager = new TaskJumpMapDataManager(mActivity);
    }

    /**
     * 获取跳转所需数据
     *
     * @param currentSelectChildBean 练习bean
     * @param taskType               类型
     */
    public void getJumpTaskData(final TaskItem currentSelectChildBean, final int taskType) {
        // Shown before the network check so the offline branch must dismiss it again before
        // returning.
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        //检查联网状态
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(R.string.bcm__net_error));
            //隐藏加载Dialog
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        // The request is keyed only by task id and class id; the other item fields are read later
        // inside the callback.
        String classId = currentSelectChildBean.getClassId();
        String courseId = currentSelectChildBean.getItemName();
        String taskId = currentSelectChildBean.getTaskId();
        TaskJumpDataRequest request = new TaskJumpDataRequest(taskId, classId);
        // The callback runs after the response arrives, so it reads currentSelectChildBean and
        // taskType from the final parameters captured here.
        request.enqueue(new NetCallback<JumpTaskDataBean>() {
            @Override
            public void onSuccess(final JumpTaskDataBean jumpTaskDataBean) {
                //先考虑系统错误： null
                if (jumpTaskDataBean == null) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    DialogNewUtils.getInstance().showDialogToast(mActivity, "数据异常，请重试~");
                    return;
                }
                // The per-student cache key is studentId plus a fixed suffix; it is cleared on
                // every successful response, so when either map is missing below, the cache stays
                // empty instead of keeping the previous task's class.
                CommonUtils.clearMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes");
                // Both maps must be present before the sensors properties and the class-course
                // cache are written, because each call takes the pair together.
                if (jumpTaskDataBean.getClassJumpToMap() != null && jumpTaskDataBean.getCourseJumpToMap() != null) {
                    SensorsInfo.getInstance().saveClassData(jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
                    SensorsBuriedPoint.getInstance().loginSuccessSetPublicProperty();
                    //点击任务缓存班级信息
                    ClassCourseInfoUtil.getInstance().setClassCourseInfo(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes", jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
                }

                // Only handed to taskJumpMap in the 21 to 25 branch; it stays null when the class
                // map is absent.
                CourseBean jumpCourseBean = null;
                // These static fields are overwritten only when the response carries a value, so a
                // null field in this response leaves whatever an earlier task stored.
                if (jumpTaskDataBean.getClassJumpToMap() != null) {
                    jumpCourseBean = jumpTaskDataBean.getCourseJumpToMap();
                    AnswerQuestionHelpUtils.jumpClassBean = jumpTaskDataBean.getClassJumpToMap();
                }
                if (jumpTaskDataBean.getCourseJumpToMap() != null) {
                    AnswerQuestionHelpUtils.jumpCourseBean = jumpTaskDataBean.getCourseJumpToMap();
                }
                if (jumpTaskDataBean.getBehaviorData() != null) {
                    AnswerQuestionHelpUtils.jumpTaskBean = jumpTaskDataBean.getBehaviorData();
                }
                // Any one of the three conditions blocks routing; the message shown follows the
                // order below, so a closed task reports its open time even if the platform is also
                // unsupported or an update is needed.
                if (!jumpTaskDataBean.getIsOpen() || !jumpTaskDataBean.getIsPlatSupport() || jumpTaskDataBean.getIsNeedUpdate()) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    if (!jumpTaskDataBean.getIsOpen()) {
                        try {
                            // The enable time is read as epoch milliseconds and formatted in the
                            // device's default time zone, giving text such as 03月05日 14:30 between
                            // the two string resources.
                            long time = jumpTaskDataBean.getEnableTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                            Date dt = new Date(time);
                            String enableTime = sdf.format(dt);
                            StringBuilder sb = new StringBuilder();
                            sb.append(mActivity.getString(com.elbevio.home.R.string.home_date_end_time))
                                    .append(enableTime)
                                    .append(mActivity.getString(com.elbevio.home.R.string.home_date_end_time_open));
                            DialogNewUtils.getInstance().showDialogToast(mActivity, sb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!jumpTaskDataBean.getIsPlatSupport()) {
                        DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                    } else if (jumpTaskDataBean.getIsNeedUpdate()) {
                        DialogNewUtils.getInstance().showDialogDoublebtn(mActivity, "升级到最新版本", jumpTaskDataBean.getNeedUpdateMessage(), "暂不升级", "前去升级", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                // When this tracking flag is set the click is consumed after being
                                // recorded and the browser is not opened.
                                if (MethodAgent.trackSwitch) {
                                    return;
                                }
                                if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_second) {
                                    skipSystemBrowser(jumpTaskDataBean.getDownloadUrl());
                                }
                            }
                        });
                    }
                } else {
                    // Reached only when the task is open, supported and needs no update; each case
                    // picks a route and its extras.
                    switch (taskType) {
                        case 2:
                        case 8:
                        case 9:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The behavior bean must have come from this or an earlier response;
                            // it is stamped with the selected item's id, type, name and award
                            // before being passed as the serializable extra.
                            if (AnswerQuestionHelpUtils.jumpTaskBean != null) {
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskId(currentSelectChildBean.getTaskId());
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskType(currentSelectChildBean.getTaskType());
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskName(currentSelectChildBean.getItemName());
                                AnswerQuestionHelpUtils.jumpTaskBean.setAwardValue(currentSelectChildBean.getAwardValue());
                                RouteManager.build("/task/taskcenterLoadingActivity")
                                        .withInt("SUPPLEMENTARY_TYPE", taskType)
                                        .withSerializable("taskCenterIdJump", AnswerQuestionHelpUtils.jumpTaskBean)
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_system_error));
                            }
                            break;
                        case 26:
                        case 27:
                            // Both maps are required because the route sends the course bean and
                            // its id; jumpState 2 is passed to LoadAnswerActivity here, while
                            // taskJumpMap passes 1.
                            if (jumpTaskDataBean.getCourseJumpToMap() != null && jumpTaskDataBean.getClassJumpToMap() != null) {
                                boolean isLiveRecoded = false;
                                if ("CHINESE".equals(jumpTaskDataBean.getClassJumpToMap().getIpsSubject())) {
                                    isLiveRecoded = true;
                                }
                                LoadingDialogUtils.getInstance().dismissDialog();
                                // The award value is sent as a string, e.g. an award of 5 becomes
                                // "5".
                                RouteManager.build("/loadanswer/LoadAnswerActivity")
                                        .withSerializable("courseInfo", jumpTaskDataBean.getCourseJumpToMap())
                                        .withString("courseIdJump", jumpTaskDataBean.getCourseJumpToMap().getId())
                                        .withInt("jumpState", 2)
                                        .withString("addPoints", currentSelectChildBean.getAwardValue() + "")
                                        .navigation(mActivity);
                            } else {
                                LoadingDialogUtils.getInstance().dismissDialog();
                                DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_system_error));
                            }
                            break;
                        case 28:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The whole response is serialized to JSON so the target screen can
                            // rebuild it; cases 43, 48 and 51 use the same pattern.
                            RouteManager.build("/intelligentexercise/knowledgeList")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .navigation(mActivity);
                            break;
                        //code monkey 提示去ipad做
                        case 10001: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // Default title comes from resources and is replaced by the server's
                            // coding message only when that message is non-empty.
                            String title = mActivity.getString(com.elbevio.home.R.string.home_not_support_code_monkey_go_ipad);
                            if (jumpTaskDataBean.getCoding() != null && !StringUtils.isNullOrEmpty(jumpTaskDataBean.getCoding().getMessage())) {
                                title = jumpTaskDataBean.getCoding().getMessage();
                            }
                            // The close listener only reports the click; nothing is routed for
                            // this type.
                            DialogNewUtils.getInstance().showDialogContentsClosed(mActivity, title, mActivity.getString(com.elbevio.home.R.string.home_i_know), false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MethodAgent.onViewClicked(view);
                                }
                            });
                            break;
                        }
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25: {
                            // Re-checks open and platform flags here, though the outer branch
                            // already guarantees both; with both maps present it delegates to
                            // taskJumpMap, which finishes asynchronously.
                            if (jumpTaskDataBean.getClassJumpToMap() != null && jumpTaskDataBean.getCourseJumpToMap() != null
                                    && jumpTaskDataBean.getIsOpen() && jumpTaskDataBean.getIsPlatSupport()) {
                                taskJumpMap(
                                        currentSelectChildBean.getTaskId(),
                                        jumpTaskDataBean.getClassJumpToMap(),
                                        jumpCourseBean,
                                        currentSelectChildBean.getAwardValue()
                                );
                            } else {
                                // In the not-open branch the loading dialog is not dismissed here,
                                // unlike the platform branch below.
                                if (!jumpTaskDataBean.getIsOpen()) {
                                    DialogNewUtils.getInstance().showDialogToast(mActivity,
                                            mActivity.getString(com.elbevio.home.R.string.home_no_open_task));
                                } else {
                                    LoadingDialogUtils.getInstance().dismissDialog();
                                    DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,
                                            mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                                }
                            }
                            break;
                        }
                        case 43:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // Sends the serialized response together with the task, class and type
                            // so the middle page can resolve the task itself.
                            RouteManager.build("/subjective/englishMiddlePageActivity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withInt("taskType", taskType)
                                    .withString("taskId", currentSelectChildBean.getTaskId())
                                    .withString("classId", currentSelectChildBean.getClassId())
                                    .navigation(mActivity);
                            break;
                        case 46: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String videoAnswerParam = "";
                            // The JSON stays empty only when the param bean is null, because Gson
                            // writes at least braces for a non-null object; the empty check then
                            // selects the error toast.
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                videoAnswerParam = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            if (!StringUtils.isNullOrEmpty(videoAnswerParam)) {
                                RouteManager.build("/home/videoanswer")
                                        .withString("videoAnswer", videoAnswerParam)
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        }
                        case 47: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String tempVideoJson = "";
                            VideoAndGameParamBean videoAndGameParamBean = null;
                            // videoAndGameParamBean需要进行一次Gson序列化。
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                tempVideoJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                                videoAndGameParamBean = new Gson().fromJson(tempVideoJson, VideoAndGameParamBean.class);
                            }
                            // Paper type "530" is routed to AnswerActivity with taskType forced to
                            // 49 instead of the incoming type.
                            if (videoAndGameParamBean != null && "530".equals(videoAndGameParamBean.getPaperType())) {
                                RouteManager.build("/subjective/AnswerActivity")
                                        .withString("taskId", currentSelectChildBean.getTaskId())
                                        .withString("classId", currentSelectChildBean.getClassId())
                                        .withInt("taskStatus", currentSelectChildBean.getStatusData().getStatus())
                                        .withInt("taskType", 49)
                                        .navigation(mActivity);
                            } else if (!StringUtils.isNullOrEmpty(tempVideoJson)) {
                                // Status 200 first shows a notice and routes to the game only when
                                // the dialog's sure button is clicked; other statuses route
                                // directly with the same extras.
                                if (currentSelectChildBean.getStatusData().getStatus() == 200) {
                                    DialogNewUtils.getInstance().showDialogContentsClosed(mActivity, "因结课30天，本游戏任务仅可本地做答，做答结果不保存", "我知道了", false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (view.getId() == com.elbevio.quadelix.viewtools.R.id.dialog_sure_txv) {
                                                RouteManager.build("/gametask/gameLoadActivity")
                                                        .withString("json", new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean()))
                                                        .withInt("taskType", taskType)
                                                        .withInt("taskStatus", currentSelectChildBean.getStatusData().getStatus())
                                                        .navigation(mActivity);
                                            }
                                        }
                                    });
                                } else {
                                    RouteManager.build("/gametask/gameLoadActivity")
                                            .withString("json", new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean()))
                                            .withInt("taskType", taskType)
                                            .withInt("taskStatus", currentSelectChildBean.getStatusData().getStatus())
                                            .navigation(mActivity);
                                }
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        }
                        case 48:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // Opens the cover page, passing the class id under cla_id and the type
                            // under the lowercase key tasktype.
                            RouteManager.build("/englishVue/EngLibraryH5Activity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withString("jumpType", "cover")
                                    .withString("cla_id", currentSelectChildBean.getClassId())
                                    .withInt("tasktype", taskType)
                                    .navigation(mActivity);
                            break;
                        // All these types share one branch: the param bean is round-tripped
                        // through JSON, and responseAnswerType 1 selects the correction screen,
                        // anything else the answer screen.
                        case 49:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                        case 61:
                        case 62: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String json = "";
                            // videoAndGameParamBean需要进行一次Gson序列化。
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                json = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            VideoAndGameParamBean videoAndGameParamBean = null;
                            if (!StringUtils.isNullOrEmpty(json)) {
                                videoAndGameParamBean = new Gson().fromJson(json, VideoAndGameParamBean.class);
                            }
                            if (videoAndGameParamBean != null && videoAndGameParamBean.getResponseAnswerType() == 1) {
                                RouteManager.build("/subjective/PaperCorrectActivity")
                                        .withString("taskId", currentSelectChildBean.getTaskId())
                                        .withString("classId", currentSelectChildBean.getClassId())
                                        .navigation(mActivity);
                            } else {
                                // Here the item's own getTaskType() is sent, not the switch's
                                // taskType argument.
                                RouteManager.build("/subjective/AnswerActivity")
                                        .withString("taskId", currentSelectChildBean.getTaskId())
                                        .withString("classId", currentSelectChildBean.getClassId())
                                        .withInt("taskStatus", currentSelectChildBean.getStatusData().getStatus())
                                        .withInt("taskType", currentSelectChildBean.getTaskType())
                                        .navigation(mActivity);
                            }
                        }
                        break;
                        case 50: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String chinesePicInfoParam = "";
                            // Only the Chinese picture bean is serialized; the book id comes from
                            // the response's content detail id.
                            if (jumpTaskDataBean.getJumpToChinesePicture() != null) {
                                chinesePicInfoParam = new Gson().toJson(jumpTaskDataBean.getJumpToChinesePicture());
                            }
                            if (!StringUtils.isNullOrEmpty(chinesePicInfoParam)) {
                                RouteManager.build("/chspic/cover")
                                        .withString("json", chinesePicInfoParam)
                                        .withString("bookId", jumpTaskDataBean.getContentDetailId())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        }
                        case 51: {
                            LoadingDialogUtils.getInstance().dismissDialog();

                            // -1 is sent when the item or its status data is missing or the status
                            // is 0, e.g. status 0 is sent as -1 and status 3 as 3.
                            int taskStatus = -1;
                            if (currentSelectChildBean != null && currentSelectChildBean.getStatusData() != null && currentSelectChildBean.getStatusData().getStatus() != 0) {
                                taskStatus = currentSelectChildBean.getStatusData().getStatus();
                            }
                            RouteManager.build("/englishVue/SpokenIsLandH5Activity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withInt("taskStatus", taskStatus)
                                    .withInt("taskType", taskType)
                                    .withBoolean("fromTask", true)
                                    .navigation(mActivity);
                        }
                        break;
                        case 52:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // An empty content detail id shows the data error toast instead of
                            // opening the level screen.
                            if (!TextUtils.isEmpty(jumpTaskDataBean.getContentDetailId())) {
                                RouteManager.build("/chsbx/LevelDetailTabActivity")
                                        .withString("CHSBX_LEVEL_ID", jumpTaskDataBean.getContentDetailId())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 53:
                        case 54:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // Status 1 opens the task list and any other status opens the
                            // settlement screen, both with the item's behavior content id as
                            // paperId.
                            int status = currentSelectChildBean.getStatus();
                            if (status == 1) {
                                RouteManager.build("/englishVocabulary/VocabularyTaskListActivity")
                                        .withString("paperId", currentSelectChildBean.getBehaviorData().getContentDetailId())
                                        .withInt("taskStatus", currentSelectChildBean.getStatus())
                                        .withString("taskId", currentSelectChildBean.getTaskId())
                                        .withInt("taskType", taskType)
                                        .navigation(mActivity);
                            } else {
                                RouteManager.build("/englishVocabulary/VocabularySettlementActivity")
                                        .withString("paperId", currentSelectChildBean.getBehaviorData().getContentDetailId())
                                        .withInt("taskStatus", currentSelectChildBean.getStatus())
                                        .withString("taskId", currentSelectChildBean.getTaskId())
                                        .withInt("taskType", taskType)
                                        .navigation(mActivity);
                            }
                            // The click event recorded depends on the type: 53 records a
                            // preview-card click and 54 a review-card click.
                            if (taskType == 53) {
                                HomeSensorsBuriedPoint.getInstance().previewCardClick();
                            } else {
                                HomeSensorsBuriedPoint.getInstance().reviewCardClick();
                            }
                            break;

                        case 60: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String tempCourseTeachMethodJson = "";
                            // videoAndGameParamBean需要进行一次Gson序列化。
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                tempCourseTeachMethodJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            if (!StringUtils.isNullOrEmpty(tempCourseTeachMethodJson)) {
                                // Parsed into VideoCourseLookBean, a different class from the one
                                // the getter returns, so only the fields it maps are read: task
                                // name, paper URL and paper type.
                                VideoCourseLookBean permap = GsonUtil.gson().fromJson(tempCourseTeachMethodJson, VideoCourseLookBean.class);
                                RouteManager.build("/subjective/CourseLookActivity")
                                        .withString("title", permap.getTaskName())
                                        .withString("url", permap.getPaper().getOssUrl())
                                        .withInt("paperType", permap.getPaper().getPaperType())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                        }
                        break;
                        case 63: {
                            //语文识字的id路由跳转
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The item's id3 and class id and the response's curriculum id are
                            // passed as-is to the literacy screen.
                            RouteManager.build("/chsweb/LiteracyReadActivity")
                                    .withString("id3", currentSelectChildBean.getId3())
                                    .withString("cla_id", currentSelectChildBean.getClassId())
                                    .withString("cuc_id", jumpTaskDataBean.getCurriculumId()).navigation(mActivity);
                            break;
                        }
                        case 64: {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // On builds where this flag is false a short toast is shown and the
                            // callback returns without routing.
                            if (!ClConfig.isXesPhone) {
                                ToastUtil.showShortToast(mActivity, "当前版本暂不支持此功能");
                                return;
                            }
                            // The content detail id is split on commas; the first part is sent as
                            // channelId and the second as listenListId.
                            String[] ids = jumpTaskDataBean.getContentDetailId().split(",");
                            boolean isFinish = false;
                            int resultStatus = currentSelectChildBean.getStatusData().getStatus();
                            if (resultStatus == 6) { //validationStatus=6 (也就是任务完成)，不允许再做了
                                isFinish = true;
                            }
                            RouteManager.build("/englishPassiveListen/listenListActivity")
                                    .withBoolean("jumpFromTask", true)
                                    .withBoolean("isAudioTaskFinish", isFinish)
                                    .withString("channelId", ids[0])
                                    .withString("listenListId", ids[1])
                                    .navigation(mActivity);
                            break;
                        }
                        case 65: {  //小小解说员
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // taskType is sent as the literal 65, which equals the case value.
                            RouteManager.build("/subjective/LittleLecturerActivity")
                                    .withString("taskId", currentSelectChildBean.getTaskId())
                                    .withString("classId", currentSelectChildBean.getClassId())
                                    .withInt("taskStatus", currentSelectChildBean.getStatusData().getStatus())
                                    .withInt("taskType", 65)
                                    .navigation(mActivity);
                        }
                        break;
                        case 67: {
                            // 录播课的跳转
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // Course and chapter ids come from the curriculum extension DTO, and
                            // jumpToRecordedClass shows its own toast if either is empty.
                            jumpToRecordedClass(mActivity,
                                    jumpTaskDataBean.getCurriculumExtendDto().getCourseId(),
                                    jumpTaskDataBean.getCurriculumExtendDto().getChapterId(),
                                    jumpTaskDataBean.getCurriculumId(),
                                    currentSelectChildBean.getTaskId(),
                                    jumpTaskDataBean.getResourceId()
                            );
                            break;
                        }
                        default:
                            // Any unlisted type shows the home_do_not_work_go_ipad message instead
                            // of routing.
                            LoadingDialogUtils.getInstance().dismissDialog();
                            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                            break;
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // Shows the exception's message, not the msg argument.
                DialogNewUtils.getInstance().showDialogToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Requests the exercise map for the class and course, then routes to LoadAnswerActivity with
     * the position the manager reports; the third parameter is named jumpTaskDataBean but holds a
     * ClassBean.
     */
    private void taskJumpMap(String taskId, ClassBean jumpTaskDataBean, CourseBean courseBean, int awardValue) {
        jumpMapManager.getExercisesMapListData(taskId, jumpTaskDataBean, courseBean);
        // Replaces any callback left by an earlier call, so only the latest tap's award value is
        // routed.
        jumpMapManager.setJumpManagerCallBack(new TaskJumpMapDataManager.JumpManagerCallBack() {
            @Override
            public void requestSuccess(int currentPosition) {
                LoadingDialogUtils.getInstance().dismissDialog();
                RouteManager.build("/loadanswer/LoadAnswerActivity")
                        .withInt("taskPosition", currentPosition)
                        .withInt("jumpState", 1)
                        .withString("addPoints", awardValue + "")
                        .navigation(mActivity);
            }

            @Override
            public void requestFailure() {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Opens the update download URL in an external app through an ACTION_VIEW intent.
     */
    private void skipSystemBrowser(String url) {
        // Requires a non-empty URL starting with "http", which also accepts "https"; anything else
        // shows the address error toast.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mActivity.startActivity(intent);
            } catch (Exception e) {
                // The toast is skipped when the activity is finishing so no dialog is attached to
                // a closing window.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (AppUtils.getAppType(mActivity) == AppUtils.APP_TYPE.XJY ||
                            AppUtils.getAppType(mActivity) == AppUtils.APP_TYPE.XJYHD) {
                        ToastDialog.getInstance().showSimpleTextToast(mActivity, "请安装浏览器更新星河书房版本", false);
                    } else {
                        ToastDialog.getInstance().showSimpleTextToast(mActivity, "请安装浏览器更新星河课堂版本", false);
                    }
                }
            }
        } else {
            ToastDialog.getInstance().showSimpleTextToast(mActivity, "下载地址异常，请稍候再试！", false);
        }
    }

    /**
     * Opens playback of a recorded class with the current user's uid, token and name from
     * ClUserInfo; the course and live ids are required, and the curriculum, task and courseware
     * ids are passed through unchecked.
     */
    public void jumpToRecordedClass(Activity activity, String stdCourseId, String liveId, String curriculumNo, String pk_id, String coursewareId) {
        // Either id empty shows a not-found toast and stops before any navigation.
        if (TextUtils.isEmpty(stdCourseId)
                || TextUtils.isEmpty(liveId)) {
            DialogNewUtils.getInstance().showDialogToast(activity, "找不到这个课程啦");
            return;
        }
        // Uses ARouter directly rather than RouteManager so a NavCallback can be supplied.
        ARouter.getInstance()
                .build("/online/dispatchActivity")
                .withString("uid", ClUserInfo.getInstance().getUid())
                .withString("token", ClUserInfo.getInstance().getToken())
                .withString("userName", ClUserInfo.getInstance().getName())
                .withString("stdCourseId", stdCourseId)
                .withString("liveId", liveId)
                .withString("curriculumNo", curriculumNo)
                .withString("stdClassroomMode", "playback")
                .withString("taskID", pk_id)
                .withString("coursewareID", coursewareId)
                .withString("taskTypeString", "ONLINE_REAL_RECORD")
                .navigation(activity, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }
}
