/*
 * Sends a student from a task, course item, note, report, video or picture to the matching screen,
 * mostly by building routes with RouteManager from the activity passed to the constructor. The
 * main entry, getJumpTaskData, fetches jump data for a task, stores the returned class and course
 * in shared preferences and in static fields of AnswerQuestionHelpUtils, then switches on the task
 * type to pick a route and its extras. Some task types need a second request through the shared
 * JumpMapManager before navigating. goToLive queries play info first, then opens either the
 * cloud-lesson page or a playback route through skipOnline. The remaining methods build one route
 * each from their arguments, so their order of calls does not matter.
 */
package com.elbevio.quadelix.home.courselearn.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.picker.photo.widget.PhotoUtil;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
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
import com.elbevio.quadelix.home.bean.JumpTaskDataBean;
import com.elbevio.quadelix.home.bean.VideoAndGameParamBean;
import com.elbevio.quadelix.home.bean.VideoCourseLookBean;
import com.elbevio.quadelix.home.courselearn.bean.EventBusRefBean;
import com.elbevio.quadelix.home.courselearn.request.HomeCourseLearnRequest;
import com.elbevio.quadelix.home.coursestudy.model.OnlineParam;
import com.elbevio.quadelix.classlearn.bean.TreasureBoxReward;
import com.elbevio.quadelix.home.coursestudy.model.TreasureBoxStatusAndReward;
import com.elbevio.quadelix.home.coursestudy.utils.VideoDataUtil;
import com.elbevio.quadelix.home.request.GetTreasureBoxRewardRequest;
import com.elbevio.quadelix.home.request.TaskJumpDataRequest;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JumpUtils {
    /**
     * Created once per instance and bound to the same activity. Each taskJumpMap call sets a new
     * callback on it, so only the latest registered callback receives the result.
     */
    private JumpMapManager jumpMapManager;
    /**
     * Source activity for every navigation, string lookup, dialog and toast in this class.
     */
    private BaseActivity mActivity;

    /**
     * The activity is used both as the navigation context and as the host of JumpMapManager.
     */
    public JumpUtils(BaseActivity activity) {
        this.mActivity = activity;
        jumpMapManager = new JumpMapManager(activity);
    }

    /**
     * Routes a task to its screen after fetching its jump data. taskStatus and outStatus are
     * passed through as extras for some types, awardValue becomes "addPoints" or is set on the
     * shared task bean, and id3 is used only by type 63. Most branches close the loading dialog
     * before they navigate or show an error.
     */
    public void getJumpTaskData(final String taskName, final String taskId, final String claId, final int taskType, final int awardValue, final int outStatus, final int taskStatus, final String contentDetailId, final String id3) {
        mActivity.getStudentTotalScore(integer -> {
        });

        // The loading dialog is shown before the network check, so the offline branch must dismiss
        // it again before returning.
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(R.string.bcm__net_error));
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        // The response arrives on the callback. onSuccess does all routing, and onError only
        // closes the dialog and shows the exception message.
        new TaskJumpDataRequest(taskId, claId).enqueue(new NetCallback<JumpTaskDataBean>() {
            @Override
            public void onSuccess(JumpTaskDataBean jumpTaskDataBean) {
                // A null body gets a generic data-error dialog, and nothing below it runs.
                if (jumpTaskDataBean == null) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error_please_try_next));
                    return;
                } else {
                    // The per-student cached class and course info is cleared on every successful
                    // response. This keeps a response without both maps from leaving the previous
                    // task's class and course behind.
                    CommonUtils.clearMySP(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes");
                    // Analytics data, the public analytics properties and the cache are refreshed
                    // only when both the class map and the course map are present.
                    if (jumpTaskDataBean.getClassJumpToMap() != null && jumpTaskDataBean.getCourseJumpToMap() != null) {
                        SensorsInfo.getInstance().saveClassData(jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
                        SensorsBuriedPoint.getInstance().loginSuccessSetPublicProperty();
                        ClassCourseInfoUtil.getInstance().setClassCourseInfo(BcmptInitor.context, ClUserInfo.getInstance().getStudentId() + "_sp_class_course_info_xes", jumpTaskDataBean.getClassJumpToMap(), jumpTaskDataBean.getCourseJumpToMap());
                    }
                }

                // These locals are set only when the class map exists. The course bean is copied
                // together with the class bean, so jumpCourseBean can still be null here even when
                // the class map is set.
                ClassBean jumpClassBean = null;
                CourseBean jumpCourseBean = null;
                if (jumpTaskDataBean.getClassJumpToMap() != null) {
                    jumpClassBean = jumpTaskDataBean.getClassJumpToMap();
                    jumpCourseBean = jumpTaskDataBean.getCourseJumpToMap();
                    // The AnswerQuestionHelpUtils statics are shared across screens. Each one is
                    // overwritten only when the response carries that part, so a missing part
                    // leaves the value from an earlier call in place.
                    AnswerQuestionHelpUtils.jumpClassBean = jumpTaskDataBean.getClassJumpToMap();
                }

                if (jumpTaskDataBean.getCourseJumpToMap() != null) {
                    AnswerQuestionHelpUtils.jumpCourseBean = jumpTaskDataBean.getCourseJumpToMap();
                }

                if (jumpTaskDataBean.getBehaviorData() != null) {
                    AnswerQuestionHelpUtils.jumpTaskBean = jumpTaskDataBean.getBehaviorData();
                }

                //跳转逻辑判断
                if (jumpTaskDataBean.getIsOpen() && jumpTaskDataBean.getIsPlatSupport() && !jumpTaskDataBean.getIsNeedUpdate()) {
                    // route by task type
                    switch (taskType) {
                        // Types 2, 8 and 9 reuse the shared behavior bean. They stamp it with this
                        // task's id, type, name and award before passing it as a Serializable
                        // extra, so the target screen reads these caller values rather than the
                        // server's.
                        case 2:
                        case 8:
                        case 9:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (AnswerQuestionHelpUtils.jumpTaskBean != null) {
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskId(taskId);
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskType(taskType);
                                AnswerQuestionHelpUtils.jumpTaskBean.setTaskName(taskName);
                                AnswerQuestionHelpUtils.jumpTaskBean.setAwardValue(awardValue);
                                RouteManager.build("/task/taskcenterLoadingActivity")
                                        .withInt("SUPPLEMENTARY_TYPE", taskType)
                                        .withSerializable("taskCenterIdJump", AnswerQuestionHelpUtils.jumpTaskBean)
                                        .navigation(mActivity);
                            } else {
                                // This is reached when no behavior data has been stored yet,
                                // either from this response or from an earlier one.
                                DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_system_error));
                            }
                            break;
                        case 43:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The whole response is serialized back to JSON so the target screen
                            // can read any field of it, together with the task and class ids.
                            RouteManager.build("/subjective/englishMiddlePageActivity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withInt("taskType", taskType)
                                    .withString("taskId", taskId)
                                    .withString("classId", claId)
                                    .navigation(mActivity);
                            break;
                        case 10001: //编程猴任务
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // A non-empty message from the coding section of the response replaces
                            // the default text. The dialog's click handler is empty, so the dialog
                            // only closes.
                            String message = mActivity.getString(com.elbevio.home.R.string.home_not_support_code_monkey_go_ipad);
                            if (jumpTaskDataBean.getCoding() != null && !StringUtils.isNullOrEmpty(jumpTaskDataBean.getCoding().getMessage())) {
                                message = jumpTaskDataBean.getCoding().getMessage();
                            }
                            DialogNewUtils.getInstance().showDialogContentsClosed(mActivity,
                                    message, mActivity.getString(com.elbevio.home.R.string.home_i_know), false,
                                    v -> {
                                    });
                            break;
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                            // Needs both the class and the course bean. The route is opened later
                            // from the JumpMapManager callback, so the loading dialog stays open
                            // until that request finishes.
                            if (jumpClassBean != null && jumpCourseBean != null && jumpTaskDataBean.getIsOpen() && jumpTaskDataBean.getIsPlatSupport()) {
                                taskJumpMap(taskId, jumpTaskDataBean.getClassJumpToMap(), jumpCourseBean, awardValue);
                            } else {
                                if (!jumpTaskDataBean.getIsOpen()) {
                                    DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_no_open_task));
                                } else {
                                    LoadingDialogUtils.getInstance().dismissDialog();
                                    DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                                }
                            }
                            break;
                        case 26:
                        case 27:
                            // Both maps are needed because the route below sends the course bean
                            // and its id. A missing map gives a system-error dialog and leaves the
                            // switch through this break.
                            if (jumpTaskDataBean.getCourseJumpToMap() == null || jumpTaskDataBean.getClassJumpToMap() == null) {
                                LoadingDialogUtils.getInstance().dismissDialog();
                                DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_system_error));
                                break;
                            }
                            "CHINESE".equals(jumpTaskDataBean.getClassJumpToMap().getIpsSubject());
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // jumpState 2 carries the course itself. In contrast, taskJumpMap
                            // opens the same screen with jumpState 1 and a task position.
                            RouteManager.build("/loadanswer/LoadAnswerActivity")
                                    .withSerializable("courseInfo", jumpTaskDataBean.getCourseJumpToMap())
                                    .withString("courseIdJump", jumpTaskDataBean.getCourseJumpToMap().getId())
                                    .withInt("jumpState", 2)
                                    .withString("addPoints", "" + awardValue)
                                    .navigation(mActivity);
                            break;
                        case 28:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            RouteManager.build("/intelligentexercise/knowledgeList")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .navigation(mActivity);
                            break;
                        case 46:
                            // The JSON stays empty only when the video-and-game section is
                            // missing, because Gson writes at least "{}" for a non-null object.
                            // The empty check below therefore stands for that missing section.
                            String json = "";
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                json = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (!StringUtils.isNullOrEmpty(json)) {
                                RouteManager.build("/home/videoanswer")
                                        .withString("videoAnswer", json)
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 47:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String gameJson = "";
                            VideoAndGameParamBean gameBean = null;
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                gameJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                                // The section is serialized and parsed again as
                                // VideoAndGameParamBean so that its paper type can be read.
                                gameBean = new Gson().fromJson(gameJson, VideoAndGameParamBean.class);
                            }
                            // Paper type "530" opens the subjective answer screen with taskType 49
                            // instead of 47. Any other present section opens the game loader.
                            if (gameBean != null && "530".equals(gameBean.getPaperType())) {
                                RouteManager.build("/subjective/AnswerActivity")
                                        .withString("taskId", taskId)
                                        .withString("classId", claId)
                                        .withInt("taskStatus", taskStatus)
                                        .withInt("taskType", 49)
                                        .navigation(mActivity);
                            } else if (!StringUtils.isNullOrEmpty(gameJson)) {
                                // For taskStatus 200 a notice is shown first. Its text says the
                                // game can only be answered locally and the answers are not saved.
                                // The game opens only after the user presses the confirm button.
                                if (taskStatus == 200) {
                                    DialogNewUtils.getInstance().showDialogContentsClosed(mActivity, "因结课30天，本游戏任务仅可本地做答，做答结果不保存", "我知道了", false,
                                            v -> {
                                                // Only the confirm button id navigates, and any
                                                // other click just closes the notice.
                                                if (v.getId() == com.elbevio.quadelix.viewtools.R.id.dialog_sure_txv) {
                                                    RouteManager.build("/gametask/gameLoadActivity")
                                                            .withString("json", new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean()))
                                                            .withInt("taskType", taskType)
                                                            .withInt("taskStatus", taskStatus)
                                                            .navigation(mActivity);
                                                }
                                            });
                                } else {
                                    RouteManager.build("/gametask/gameLoadActivity")
                                            .withString("json", new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean()))
                                            .withInt("taskType", taskType)
                                            .withInt("taskStatus", taskStatus)
                                            .navigation(mActivity);
                                }
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 48:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String coverType = "cover";
                            RouteManager.build("/englishVue/EngLibraryH5Activity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withString("jumpType", coverType)
                                    .withString("cla_id", claId)
                                    .withInt("tasktype", taskType)
                                    .navigation(mActivity);
                            break;
                        case 49:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String answerJson = "";
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                answerJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            if (!StringUtils.isNullOrEmpty(answerJson)) {
                                // The section is parsed again to read responseAnswerType. Any
                                // value other than 1, or a null parse, falls back to the regular
                                // answer screen with the task status.
                                VideoAndGameParamBean bean = new Gson().fromJson(answerJson, VideoAndGameParamBean.class);
                                if (bean != null && bean.getResponseAnswerType() == 1) {
                                    //1代表纸质做答和批改
                                    RouteManager.build("/subjective/PaperCorrectActivity")
                                            .withString("taskId", taskId)
                                            .withString("classId", claId)
                                            .navigation(mActivity);
                                } else {
                                    RouteManager.build("/subjective/AnswerActivity")
                                            .withString("taskId", taskId)
                                            .withString("classId", claId)
                                            .withInt("taskStatus", taskStatus)
                                            .navigation(mActivity);
                                }
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,
                                        mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 50: // 国语绘本任务
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String chsPicBookObj = "";
                            if (jumpTaskDataBean.getJumpToChinesePicture() != null) {
                                chsPicBookObj = new Gson().toJson(jumpTaskDataBean.getJumpToChinesePicture());
                            }
                            if (!StringUtils.isNullOrEmpty(chsPicBookObj)) {
                                // The book id comes from the response's content detail id, not
                                // from the contentDetailId parameter.
                                RouteManager.build("/chspic/cover")
                                        .withString("json", chsPicBookObj)
                                        .withString("bookId", jumpTaskDataBean.getContentDetailId())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,
                                        mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 51:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            RouteManager.build("/englishVue/SpokenIsLandH5Activity")
                                    .withString("jsonString", new Gson().toJson(jumpTaskDataBean))
                                    .withInt("taskStatus", taskStatus == 0 ? -1 : taskStatus)
                                    .withInt("taskType", taskType)
                                    .withBoolean("fromTask", true)
                                    .navigation(mActivity);
                            break;
                        case 52:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The level screen needs the response's content detail id. An empty id
                            // shows a data-error toast instead.
                            if (!TextUtils.isEmpty(jumpTaskDataBean.getContentDetailId())) {
                                RouteManager.build("/chsbx/LevelDetailTabActivity")
                                        .withString("CHSBX_LEVEL_ID", jumpTaskDataBean.getContentDetailId())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity,
                                        mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 53:
                        case 54:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // outStatus 1 opens the task list, and any other value opens the
                            // settlement screen. Both get the same paper id, status, task id and
                            // type.
                            if (outStatus == 1) {
                                RouteManager.build("/englishVocabulary/VocabularyTaskListActivity")
                                        .withString("paperId", jumpTaskDataBean.getContentDetailId())
                                        .withInt("taskStatus", outStatus)
                                        .withString("taskId", taskId)
                                        .withInt("taskType", taskType)
                                        .navigation(mActivity);
                            } else {
                                RouteManager.build("/englishVocabulary/VocabularySettlementActivity")
                                        .withString("paperId", jumpTaskDataBean.getContentDetailId())
                                        .withInt("taskStatus", outStatus)
                                        .withString("taskId", taskId)
                                        .withInt("taskType", taskType)
                                        .navigation(mActivity);
                            }
                            // The analytics click is recorded after navigation: type 53 records a
                            // preview-card click and type 54 a review-card click.
                            if (taskType == 53) {
                                HomeSensorsBuriedPoint.getInstance().previewCardClick();
                            } else {
                                HomeSensorsBuriedPoint.getInstance().reviewCardClick();
                            }
                            break;
                        case 60:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            String courseLookJson = "";
                            if (jumpTaskDataBean.getVideoAndGameParamBean() != null) {
                                courseLookJson = new Gson().toJson(jumpTaskDataBean.getVideoAndGameParamBean());
                            }
                            if (!StringUtils.isNullOrEmpty(courseLookJson)) {
                                // Parsed with the shared GsonUtil instance. The title, the OSS URL
                                // and the paper type of the nested paper are read from the result.
                                VideoCourseLookBean courseLookBean = GsonUtil.gson().fromJson(courseLookJson, VideoCourseLookBean.class);
                                RouteManager.build("/subjective/CourseLookActivity")
                                        .withString("title", courseLookBean.getTaskName())
                                        .withString("url", courseLookBean.getPaper().getOssUrl())
                                        .withInt("paperType", courseLookBean.getPaper().getPaperType())
                                        .navigation(mActivity);
                            } else {
                                DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_data_error));
                            }
                            break;
                        case 63:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // id3 comes from the caller, and the curriculum id comes from the
                            // response.
                            RouteManager.build("/chsweb/LiteracyReadActivity")
                                    .withString("id3", id3)
                                    .withString("cla_id", claId)
                                    .withString("cuc_id", jumpTaskDataBean.getCurriculumId())
                                    .navigation(mActivity);
                            break;
                        case 64:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            // The listen list is opened only when ClConfig.isXesPhone is set.
                            // Otherwise a short toast says the current version does not support
                            // this feature.
                            if (ClConfig.isXesPhone) {
                                // content detail id holds "channelId,listenListId"
                                String[] listenIds = jumpTaskDataBean.getContentDetailId().split(",");
                                // A taskStatus of 6 is sent as isAudioTaskFinish true, and any
                                // other status as false.
                                boolean isAudioTaskFinish = taskStatus == 6;
                                RouteManager.build("/englishPassiveListen/listenListActivity")
                                        .withBoolean("jumpFromTask", true)
                                        .withBoolean("isAudioTaskFinish", isAudioTaskFinish)
                                        .withString("channelId", listenIds[0])
                                        .withString("listenListId", listenIds[1])
                                        .navigation(mActivity);
                            } else {
                                ToastUtil.showShortToast(mActivity, "当前版本暂不支持此功能");
                            }
                            break;
                        case 65:
                            LoadingDialogUtils.getInstance().dismissDialog();
                            RouteManager.build("/subjective/LittleLecturerActivity")
                                    .withString("taskId", taskId)
                                    .withString("classId", claId)
                                    .withInt("taskStatus", taskStatus)
                                    .withInt("taskType", 65)
                                    .navigation(mActivity);
                            break;
                        default:
                            // Any task type not listed above gets the same "not supported here"
                            // dialog.
                            LoadingDialogUtils.getInstance().dismissDialog();
                            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                            break;
                    }
                } else {
                    // Reached when the task is closed, not supported on this platform or needs an
                    // app update. The checks below run in that priority order, so only one message
                    // is shown.
                    LoadingDialogUtils.getInstance().dismissDialog();
                    if (!jumpTaskDataBean.getIsOpen()) { // 任务已关闭
                        // A non-zero enable time is read as epoch milliseconds and formatted as
                        // month, day, hour and minute with the China locale. The result is placed
                        // between two resource strings. An enable time of 0 falls back to the
                        // plain "task not open" message.
                        if (jumpTaskDataBean.getEnableTime() != 0) {
                            try {
                                long datetime = jumpTaskDataBean.getEnableTime(); //取时间
                                Date now = new java.util.Date(datetime);
                                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                                String dateString = sdf.format(now);
                                String tip = mActivity.getString(com.elbevio.home.R.string.home_date_end_time) + dateString + mActivity.getString(com.elbevio.home.R.string.home_date_end_time_open);
                                DialogNewUtils.getInstance().showDialogToast(mActivity, tip);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_no_open_task));
                        }
                    } else if (!jumpTaskDataBean.getIsPlatSupport()) {  // 任务不支持
                        DialogNewUtils.getInstance().showCourseSimpleTextToastErr(mActivity, mActivity.getString(com.elbevio.home.R.string.home_do_not_work_go_ipad));
                    } else if (jumpTaskDataBean.getIsNeedUpdate()) {  // 任务需要升级app
                        // Shows the server's update message with two buttons. Only the second
                        // button opens the download URL in a browser, and the first only closes
                        // the dialog.
                        DialogNewUtils.getInstance().showDialogDoublebtn(mActivity, mActivity.getString(com.elbevio.home.R.string.home_go_new_version_hit), jumpTaskDataBean.getNeedUpdateMessage(),
                                mActivity.getString(com.elbevio.home.R.string.home_go_new_version_no),
                                mActivity.getString(com.elbevio.home.R.string.home_go_new_version_hit),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_second) {
                                            // 去下载新版
                                            skipSystemBrowser(jumpTaskDataBean.getDownloadUrl());
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                // The loading dialog is closed before the error is shown, so no spinner is left
                // behind on failure.
                LoadingDialogUtils.getInstance().dismissDialog();
                DialogNewUtils.getInstance().showDialogToast(mActivity, e.getMessage());
            }

        });
    }

    /**
     * 做题跳转参数
     */
    private void taskJumpMap(String taskId, ClassBean classBean, CourseBean courseBean, final int awardValue) {
        // The request starts here, and its result arrives through the callback registered on the
        // next call. On success the returned position is sent as taskPosition.
        jumpMapManager.getExercisesMapListData(taskId, classBean, courseBean);
        jumpMapManager.setJumpManagerCallBack(new JumpMapManager.JumpManagerCallBack() {
            @Override
            public void requestSuccess(int position) {
                // Both callbacks close the loading dialog that getJumpTaskData opened. Failure
                // shows nothing more than that.
                LoadingDialogUtils.getInstance().dismissDialog();
                RouteManager.build("/loadanswer/LoadAnswerActivity")
                        .withInt("taskPosition", position)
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
     * Opens the URL with the system's VIEW intent, so a browser or another app that can handle it
     * shows the page.
     */
    private void skipSystemBrowser(String httpUrl) {
        // Only non-empty URLs starting with "http" are accepted, which also covers "https".
        // Anything else shows a download-error toast and opens nothing.
        if (TextUtils.isEmpty(httpUrl) || !httpUrl.startsWith("http")) {
            ToastDialog.getInstance().showSimpleTextToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_download_error), false);
            return;
        }
        // startActivity throws ActivityNotFoundException when no app can handle the URL, and the
        // catch turns that into a toast.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(httpUrl);
            intent.setData(content_url);
            mActivity.startActivity(intent);
        } catch (Exception e) {
            // The fallback toast is skipped when the activity is already finishing.
            if (mActivity != null && !mActivity.isFinishing()) {
                ToastDialog.getInstance().showSimpleTextToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_download_web_app), false);
            }
        }
    }

    /**
     * Requests the treasure-box reward for a class, task and curriculum, then shows a
     * map-clearance dialog when the response names a map.
     */
    public void getTreasureReward(String curriculumId, String claId, String taskId) {
        LoadingDialogUtils.getInstance().showLoadingDialog(mActivity);
        new GetTreasureBoxRewardRequest(claId, taskId, curriculumId).enqueue(new NetCallback<TreasureBoxStatusAndReward>() {
            @Override
            public void onSuccess(TreasureBoxStatusAndReward result) {
                LoadingDialogUtils.getInstance().dismissDialog();
                String content2 = "";
                String mapName = "";
                // Entries with rule type "1" give the map name and entries with rule type "2" give
                // the second content line. Other types are ignored, and a later entry of the same
                // type overwrites an earlier one.
                if (result != null && result.getTreasures() != null && result.getTreasures().size() != 0) {
                    for (TreasureBoxReward inn : result.getTreasures()) {
                        if ("1".equals(inn.getRuleType())) {
                            mapName = inn.getRuleValue();
                        } else if ("2".equals(inn.getRuleType())) {
                            content2 = inn.getRuleValue();
                        }
                    }
                }
                // The result is reported as a success even when mapName stays empty.
                com.elbevio.quadelix.home.coursestudy.utils.DataBuriedPointUtil.getTreasureBoxResult(mapName, true);
                // A non-empty mapName can only come from a non-null result, so reading
                // result.getNumberMessage() here is covered by that check.
                if (!TextUtils.isEmpty(mapName)) {
                    DialogNewUtils.getInstance().showMapClearanceNewDialog(mActivity,
                            mapName,
                            result.getNumberMessage(),
                            content2,
                            v -> EventBus.getDefault().post(new EventBusRefBean()));
                }

            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // A failure is reported with the map name "0" and success false.
                com.elbevio.quadelix.home.coursestudy.utils.DataBuriedPointUtil.getTreasureBoxResult("0", false);
                // errorMsg decides whether a toast appears, but the toast shows the exception's
                // own message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastDialog.getInstance().showSimpleTextToastLong(mActivity, e.getMessage());
                }
                if (e != null && e.getData() != null && e.getData() instanceof TreasureBoxStatusAndReward) {
                    TreasureBoxStatusAndReward data = (TreasureBoxStatusAndReward) e.getData();
                }
            }
        });
    }

    /**
     * Opens the report-and-resource screen with a type, a title and a URL. Any exception from
     * building or navigating is printed and not shown to the user.
     */
    public void jumoToWebView(int typeState, String title, String url) {
        try {
            boolean isXesPhone = ClConfig.isXesPhone;
            RouteManager.build("/subjective/StudyReportAndResourceActivity")
                    .withInt("type", typeState)
                    .withString("title", title)
                    .withString("url", url)
                    .navigation(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToReport(String title, String url) {
        String page;
        // Pad builds use the pad web view route and phone builds use the app web view route. Both
        // are asked to read the page title from the loaded H5 page.
        if (!ClConfig.isXesPhone) {
            page = "/pad/h5/PadWebViewActivity";
        } else {
            page = "/xes/app/AppWebViewActivity";
        }
        try {
            RouteManager.build(page)
                    .withString("title", title)
                    .withString("url", url)
                    .withBoolean("isReadH5Title", true)
                    .navigation(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a class note. It needs a non-empty URL; otherwise a toast says the teacher has not
     * uploaded notes yet, and nothing opens.
     */
    public void jumpToClassNote(int resourcetype, String title, String url, String filename, String cla_id, String cuc_id, String fileUrl) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast(mActivity, "老师暂时没有上传笔记，请联系老师哦");
            return;
        }
        try {
            // Null class or curriculum ids are sent as empty strings so that the target always
            // receives a value.
            if (cla_id == null) {
                cla_id = "";
            }

            if (cuc_id == null) {
                cuc_id = "";
            }

            // A non-empty filename is parsed as JSON text and replaced by its "name" field, which
            // is "" when the field is absent. For example, {"name":"a.pdf"} becomes "a.pdf". An
            // empty filename falls back to fileUrl.
            if (!TextUtils.isEmpty(filename)) {
                JSONObject jsonObject = new JSONObject(filename);
                filename = jsonObject.optString("name");
            } else {
                filename = fileUrl;
            }

            RouteManager.build("/home/ClassNoteDetailActivity")
                    .withInt("resourcetype", resourcetype)
                    .withString("title", title)
                    .withString("url", url)
                    .withString("filename", filename)
                    .withString("cla_id", cla_id)
                    .withString("cuc_id", cuc_id)
                    .navigation(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //笔记和文件列表页
    public void jumpToCourseResource(String cla_id, String cuc_id) {
        // Null ids become empty strings before they are sent as classId and curriculumId.
        if (cla_id == null) {
            cla_id = "";
        }

        if (cuc_id == null) {
            cuc_id = "";
        }

        RouteManager.build("/home/CourseResourceActivity")
                .withString("classId", cla_id)
                .withString("curriculumId", cuc_id)
                .navigation(mActivity);
    }

    //视频播放
    public void jumpToVideo(String routePage, String json) {
        // routePage comes from the caller. If building or navigating throws, the user is told to
        // watch in the app.
        try {
            RouteManager.build(routePage)
                    .withString("params", json)
                    .navigation(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(mActivity, com.elbevio.home.R.string.home_go_to_app_watch);
        }
    }

    /**
     * Opens the dispatch screen for a live lesson or its playback. It needs both the course id and
     * the live id, and the current user's uid, token and name are added as extras.
     */
    public void jumpToDispatch(String stdCourseId, final String liveId, final int videoState, String claID, String cuc_id, String curriculumNo) {
        if (!TextUtils.isEmpty(stdCourseId) && !TextUtils.isEmpty(liveId)) {
            ARouter.getInstance().build("/online/dispatchActivity")
                    .withString("uid", ClUserInfo.getInstance().getUid())
                    .withString("token", ClUserInfo.getInstance().getToken())
                    .withString("userName", ClUserInfo.getInstance().getName())
                    .withString("stdCourseId", stdCourseId)
                    .withString("liveId", liveId)
                    .withString("curriculumNo", curriculumNo)
                    .withString("stdClassroomMode", videoState == 3 ? "playback" : "live")
                    .navigation(mActivity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // Runs only after the route is reached. The label is the playback text
                            // for state 3 and the enter-classroom text otherwise, with the result
                            // flag 0.
                            DataBuriedPointUtil.sensorsTaskVideoClickBack(videoState == 3 ? "看回放" : "进入课堂", claID, cuc_id, 0);
                        }
                    });
        } else {
            // A missing course id or live id shows an error dialog instead of navigating.
            DialogNewUtils.getInstance().showDialogToast(mActivity, mActivity.getString(com.elbevio.home.R.string.home_have_error_review));
            return;
        }
    }


    public void goToLive(String claId,
                         int videoState,
                         String curriculumNo,
                         String curriculumId,
                         String curriculumEndTime
    ) {
        // Queries play info with the user's area code. No loading dialog is shown, and a null
        // result leaves the screen unchanged.
        HomeCourseLearnRequest.INSTANCE.queryVideoPlayInfo(claId, videoState, curriculumNo, ClUserInfo.getInstance().getAreaCode(), new NetCallback<OnlineParam>() {
            @Override
            public void onSuccess(final OnlineParam result) {
                if (result != null) {
                    // A supportStatus of 1 allows entry. Any other value shows the server's toast
                    // message and records the click with flag 1.
                    if (1 == result.getSupportStatus()) {
                        // videoState 8 opens the cloud-lesson page with the server's URL and
                        // business line. Every other state goes through skipOnline with the
                        // curriculum id as the highlight key.
                        if (videoState == 8) {
                            //云听课URL
                            RouteManager.build("/subjective/YuntingkeActivity")
                                    .withString("videourl", result.getYtkUrl())
                                    .withString("classId", claId)
                                    .withString("curriculumNo", curriculumNo)
                                    .withString("curriculumEndTime", curriculumEndTime)
                                    .withString("curriculumEndTime", curriculumEndTime)
                                    .withString("businessBelong", result.getBusinessBelong())
                                    .navigation(mActivity);

                            DataBuriedPointUtil.sensorsTaskVideoClickBack("云听课进入课堂", claId, curriculumId, 0);
                        } else {
                            DataBuriedPointUtil.sensorsTaskVideoClickBack("看回放", claId, curriculumId, 0);
                            skipOnline(curriculumId, result);
                        }
                    } else {
                        DataBuriedPointUtil.sensorsTaskVideoClickBack("看回放", claId, curriculumId, 1);
                        ToastUtil.showToastShort(mActivity, result.getToastMsg());
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {

                // Shows the exception's message for a short time. No analytics event is recorded
                // on failure.
                ToastUtil.showMessage(mActivity, e.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Picks the playback target from the server's answer. A route address comes first and is
     * opened with the classroom data.
     */
    private void skipOnline(String pointKey, OnlineParam onlineParam) {
        if (!TextUtils.isEmpty(onlineParam.getAddress())) {
            RouteManager.build(onlineParam.getAddress())
                    .withString("classroomData", onlineParam.getClassroomData())
                    .navigation(mActivity);
        } else if (onlineParam.getVideoInfoList() != null && onlineParam.getVideoInfoList().size() != 0) {
            RouteManager.build("/home/doubleTeacherPlayback")
                    .withSerializable("videoList", VideoDataUtil.getVideoSelections("", onlineParam.getVideoInfoList()))
                    .withSerializable("videoPointList", VideoDataUtil.getVideoPoints(pointKey + "point", onlineParam.getHighLightsList()))
                    .withSerializable("videoPointTrack", (Serializable) onlineParam.getHighLightsList())
                    .navigation(mActivity);
        } else {
            // When there is neither an address nor any video, a "no video" toast is shown.
            ToastUtil.showMessage(mActivity, mActivity.getString(com.elbevio.home.R.string.home_toast_no_vedio), Toast.LENGTH_SHORT);
        }
    }

    //视频播放预览
    public void jumpToVideoPlay(String videoUrl, String title) {
        // Opens the preview player with the URL and title as given.
        RouteManager.build("/viewtools/video")
                .withString("VIDEO_URL", videoUrl)
                .withString("VIDEO_TITLE", title)
                .navigation(mActivity);
    }

    //图片预览
    public void jumpToPictureView(String url) {
        // Wraps the single URL in a one-element list and opens the previewer at index 0.
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        PhotoUtil.previewPhoto(mActivity, 0, urlList);
    }

}
