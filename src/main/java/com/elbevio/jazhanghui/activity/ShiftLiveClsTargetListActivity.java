/*
 * Lets the user pick a target class to move one lesson of a registered course into. onCreate reads
 * the source lesson from the launching intent, and then network tasks load filter conditions and
 * pages of candidate classes, each reporting to a listener that holds this activity. changeToClass
 * sends a comparison request for the source and target, showCompareDialog shows the two classes,
 * and submitCurriculumChange sends the change. The outcome is shown in a success, failure or
 * no-changes-left dialog. courseId and registId must be non-empty before any class list is
 * requested, and curriculumsInfo is read again when the change is submitted.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.elbevio.jazhanghui.adapter.BaseInfoAdapter;
import com.elbevio.jazhanghui.adapter.ShiftClassAdapter;
import com.elbevio.jazhanghui.beans.ShiftChangeCourseInfo;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.httpTask.RegistInfoRequest;
import com.elbevio.jazhanghui.httpTask.ShiftClassCompareTask;
import com.elbevio.jazhanghui.httpTask.ShiftSubmitRequest;
import com.elbevio.jazhanghui.httpTask.ShiftTargetClassListTask;
import com.elbevio.jazhanghui.httpTask.ShiftTargetInfoTask;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.dialog.ClassCompareDialog;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog;
import com.elbevio.jazhanghui.views.dialog.LeftTimesDialog;
import com.elbevio.xesspeiyou.config.XesConfig;

/**
 * 请选择目标班级
 */
public class ShiftLiveClsTargetListActivity extends OnlineClassSiftConditionListActivity<ShiftClassInfo> {
    /**
     * Copied from the intent extra in onCreate; both stay null when the extra is absent, and
     * loadClassList then reports a failed load instead of sending a request.
     */
    private String courseId;
    private String registId;
    /**
     * 第N节 调课
     */
    private TextView classTitleView;
    /**
     * The source lesson passed in by the caller; requestRegistInfo and submitCurriculumChange read
     * its registId directly rather than using the registId field.
     */
    ShiftCurriculumsInfo curriculumsInfo;
    /**
     * Defaults to an empty string, so the title built in initViews never contains "null" when the
     * intent carries no lesson info.
     */
    String courseNum = "";
    private String classLevelDegreeId;
    private String classLevelDegreeName;
    /**
     * Built anew by each showChangeSuccessDialog call and cleared by dismissDialogs.
     */
    private ConfirmDialog courseChangeDialog;
    /**
     * 调课失败
     */
    private ConfirmDialog failureDialog;
    /**
     * Created once and then reused; showCompareDialog gives it a fresh result handler on every
     * call.
     */
    private ClassCompareDialog compareDialog;
    /**
     * Cached so that repeated createAdapter calls return the same adapter bound to the same data
     * list.
     */
    private ShiftClassAdapter adapter;
    ShiftClassInfo selectedClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent fields are filled before super.onCreate runs, so anything the base class
        // starts from there already sees courseId, registId and courseNum.
        Intent intent = getIntent();
        curriculumsInfo = (ShiftCurriculumsInfo)intent.getSerializableExtra("shift_curriculums_info");

        if (curriculumsInfo != null) {
            courseId = curriculumsInfo.courseId;
            registId = curriculumsInfo.registId;
            courseNum = curriculumsInfo.courseNum;
        }

        super.onCreate(savedInstanceState);

        setTitleText("请选择目标班级");

        // Runs after super.onCreate, so the layout from getLayoutId is in place when initViews
        // looks up the title view.
        initTitleBar();
        initViews();

        // Copies the level filter into the shared sift condition after the base class has set it
        // up.
        siftCondition.classLevelDegreeName = classLevelDegreeName;
        siftCondition.classLevelDegreeId = classLevelDegreeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shift_class_target;
    }

    @Override
    public void initViews() {
        super.initViews();

        classTitleView = (TextView)findViewById(R.id.tv_class_title);
        // For example, courseNum "3" gives the title "第3节 调课".
        classTitleView.setText("第" + courseNum + "节 调课");

    }

    @Override
    protected BaseInfoAdapter<ShiftClassInfo> createAdapter() {
        // The click handler is attached only when the adapter is first made, and it holds this
        // activity so list rows can call back into it.
        if (adapter == null) {
            adapter = new ShiftClassAdapter(context, getDataList());
            adapter.setClassHandler(new ShiftTargetClassHandler(this));
        }

        return adapter;
    }

    @Override
    protected void loadFirstPage() {
        // Page numbers are passed to the list task as strings; the first page is "1".
        loadClassList("1");
    }

    @Override
    protected void loadPage(int page) {
        loadClassList(String.valueOf(page));
    }

    @Override
    protected void loadConditions() {
        // With no network, nothing is sent and requestStatus is left as it was, so no loading
        // state is shown for conditions that never load.
        if (CommonUtils.isNetWorkAvaiable(this)) {
            // Asks for three condition lists at once, named in a comma-separated string; the
            // listener receives this activity to fill in the filters.
            ShiftTargetInfoTask task = new ShiftTargetInfoTask(this, courseId, registId,
                    "timeTypes,teachers,toturTeachers", "1", new ShiftTargetConditionListener(this));

            // Marked as loading before the request starts, so the status is already set when the
            // listener's callback arrives.
            siftCondition.requestStatus = SiftCondition.LoadStatus.loading;
            task.request();
        }

    }


    /**
     * Each early exit calls both onLoadFailed and stopRefreshing, so the list's failure state and
     * the pull-to-refresh indicator end together even though no task runs.
     */
    private void loadClassList(String pageNum) {
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            DialogUtils.showNetErrorToast(this);
            onLoadFailed();
            stopRefreshing();
            return;
        }

        if (StringUtil.isNullOrEmpty(courseId) || StringUtil.isNullOrEmpty(registId)) {
            onLoadFailed();
            stopRefreshing();
            return;
        }

        // Requests ten classes per page, filtered by the time type, teacher and tutor currently
        // selected in the inherited filter fields; two other parameters are sent as empty strings.
        ShiftTargetClassListTask task = new ShiftTargetClassListTask(this, courseId, registId, "", "10",
                pageNum, "", selectedTimeType, selectedTeacherId, selectedTutorTeacherId,
                new ShiftTargetClassListListener(this));

        task.request();
    }

    /**
     * Maps a request error to the tip shown to the user; unknown non-empty codes give an empty tip.
     */
    static String getLoadErrorMessage(Throwable error) {
        // The result depends on the error. A null error, or one that is not an XesHttpException,
        // gives the generic retry tip without a code, and so does an XesHttpException with an
        // empty code. Three known codes return their own tip with the code in brackets, and the
        // system-exception code gives the retry tip with its code appended.
        String msgTips = "";
        if (error != null && error instanceof XesHttpException) {
            String errorCode = ((XesHttpException) error).getCode();
            if (!StringUtil.isNullOrEmpty(errorCode)) {
                if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code)) {
                    return "原班发生了变化，请重新选择原班("
                            + XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code + ")";
                }
                if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
                    return "没找到报名信息("
                            + XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code + ")";
                }
                if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code)) {
                    return "没找到原班课次信息("
                            + XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code + ")";
                }
                // Only this branch sets msgTips; any other non-empty code falls through to the
                // return below with msgTips still empty.
                if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_SYSTEM_EXCEPTION.code)) {
                    msgTips = "系统开小差,请您下拉刷新再试("
                            + XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_SYSTEM_EXCEPTION.code + ")";
                }
                return msgTips;
            }
        }
        return "系统开小差,请您下拉刷新再试";
    }

    /**
     * Static and given the activity explicitly, so a listener can call it. It needs network, shows
     * the loading dialog only when a request is actually sent, and returns silently when
     * curriculumsInfo is null or its registId is empty.
     */
    static void requestRegistInfo(ShiftLiveClsTargetListActivity activity) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showNetErrorToast(activity);
            return;
        }

        String currentRegistId = "";
        if (activity.curriculumsInfo != null && !StringUtil.isNullOrEmpty(activity.curriculumsInfo.registId)) {
            currentRegistId = activity.curriculumsInfo.registId;
        }

        if (!StringUtil.isNullOrEmpty(currentRegistId)) {
            RegistInfoRequest task = new RegistInfoRequest(activity, currentRegistId,
                    new ShiftTargetRegistInfoListener(activity));
            activity.showLoadingDialog();
            task.request();
        }
    }

    @Override
    protected CharSequence getEmptyText() {
        return "没有更多班级啦";
    }

    @Override
    public void dismissDialogs() {
        // Each reference is set to null after dismissal, so a later show method builds a new
        // dialog rather than reusing a closed one.
        super.dismissDialogs();

        if (courseChangeDialog != null) {
            courseChangeDialog.dismiss();
            courseChangeDialog = null;
        }

        if (failureDialog != null) {
            failureDialog.dismiss();
            failureDialog = null;
        }
    }

    /**
     * 调课
     */
    public void changeToClass(String originCurriculumId, final ShiftClassInfo clsInfo, final int position) {
        // Checks the network before the loading dialog appears, so an offline tap only shows a
        // toast and leaves no spinner behind.
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            DialogUtils.showNetErrorToast(this);
            return;
        }

        String toCurriculumId = clsInfo.curriculumId;
        // Both curriculum ids go in one comma-joined string with the source first; for example,
        // origin "101" and target "205" give "101,205".
        String classIds = originCurriculumId + "," + toCurriculumId;

        showLoadingDialog();

        // The listener is given both ids, the clicked class and its list position, so it has what
        // it needs to carry the flow forward when the comparison answers.
        ShiftClassCompareTask task = new ShiftClassCompareTask(this, classIds,
                new ShiftTargetCompareListener(this, originCurriculumId, toCurriculumId, clsInfo, position));

        task.start();
    }

    public void submitCurriculumChange(String scrCurriculumId, String targetCurriculumId) {
        // The submission uses the shared user id and curriculumsInfo.registId, not the registId
        // field copied in onCreate.
        showLoadingDialog();

        ShiftSubmitRequest task = new ShiftSubmitRequest(this,
                XESUserInfo.sharedUserInfo().getUserId(), curriculumsInfo.registId,
                scrCurriculumId, targetCurriculumId,
                new ShiftTargetSubmitListener(this));

        task.request();

    }

    public void showCompareDialog(ShiftCurriculumsClassInfo oCurriculum, ShiftCurriculumsClassInfo tCurriculum,
                                  final ShiftClassInfo onClickItem, final int position) {
        // If either class or the clicked item is missing, a toast is shown and no dialog opens.
        if (oCurriculum == null || tCurriculum == null || onClickItem == null) {
            DialogUtils.showToast(this, "对比班级不存在（2.1.2）");
            return;
        }

        if (compareDialog == null) {
            compareDialog = new ClassCompareDialog(this);
        }

        // The handler is replaced on each call so the reused dialog acts on the latest source
        // class, clicked item and position.
        compareDialog.setResultHandler(new ShiftTargetCompareDialogHandler(this, position, oCurriculum, onClickItem));
        compareDialog.setCompareLevel(1);
        compareDialog.setConfirmVisible(true);
        compareDialog.setCompareClasses(oCurriculum, tCurriculum);
        compareDialog.show();
    }

    public void showChangeSuccessDialog(ShiftChangeCourseInfo result) {
        // A new dialog is created for each success, and only the first of its two buttons is
        // shown.
        courseChangeDialog = new ConfirmDialog(this);
        courseChangeDialog.setButtonsVisible(true, false);
        courseChangeDialog.setCancelOptions(false, false);

        if (result != null) {
            String tips = "请您记得准时上课，剩余调课次数：<font color=\"red\">";
            String courseLeft = result.surplusNum;
            // The value "9999" is shown as "不限" (unlimited) instead of a number; any other value,
            // such as "2", is shown as it is inside the red font tag, which Html.fromHtml turns
            // into styled text.
            if ("9999".equals(courseLeft)) {
                courseLeft = "不限";
            }
            tips = tips + courseLeft + "</font>";
            courseChangeDialog.setSpannedMessage(Html.fromHtml(tips));
        } else {
            // Without a result object the dialog shows only the reminder, with no remaining count.
            courseChangeDialog.setMessage("请您记得准时上课");
        }

        courseChangeDialog.setTitleText("调课成功");
        courseChangeDialog.setDelegate(new ShiftTargetSuccessDialogDelegate(this));

        courseChangeDialog.show();

    }

    public void showChangeFailureDialog(final Throwable error) {
        // The code is taken only from an XesHttpException; any other error leaves errorCode empty
        // and gives the generic retry tip without a code in brackets. Several source-class codes
        // share the "original class changed" text and several target-class codes share the "target
        // class changed" text, with only the bracketed code telling them apart. An unrecognised
        // non-empty code gets the generic tip with that code appended.
        String msgTips = "";

        String errorCode = "";
        if (error instanceof XesHttpException) {
            XesHttpException httpException = (XesHttpException) error;
            errorCode = httpException.getCode();
        }

        if (!StringUtil.isNullOrEmpty(errorCode)) {
            if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_02.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_02.code;
                msgTips = "调课后的班级发生变化，请您重新选择(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_03.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_03.code;
                msgTips = "调课后的班级发生变化，请您重新选择(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_04.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_04.code;
                msgTips = "原班发生了变化，请重新选择原班(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_05.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_05.code;
                msgTips = "调课后的班级发生变化，请您重新选择(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_UN_PAY.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_UN_PAY.code;
                msgTips = "原班发生了变化，请重新选择原班(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_07.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_07.code;
                msgTips = "原班发生了变化，请重新选择原班(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code;
                msgTips = "原班发生了变化，请重新选择原班(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO.code;
                msgTips = "调课次数已用完,请您下拉刷新查看最新信息(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_STU_HAS_REGIST.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_STU_HAS_REGIST.code;
                msgTips = "学员已报过此班不能调课(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_SET_RIGST_TIME.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_SET_RIGST_TIME.code;
                msgTips = "此班级没有设置网报时间(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_START_GO_INTERNET.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_START_GO_INTERNET.code;
                msgTips = "您选择班级未到报名时间(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_NO_CAN_SHIFT.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_NO_CAN_SHIFT.code;
                msgTips = "该学期不允许调课(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_YEAR_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_YEAR_RANGE.code;
                msgTips = "年份不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_RANGE.code;
                msgTips = "学期不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_GRADE_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_GRADE_RANGE.code;
                msgTips = "年级不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SUBJECT_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SUBJECT_RANGE.code;
                msgTips = "学科不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEVEL_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEVEL_RANGE.code;
                msgTips = "课次不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_PRICE_RANGE.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_PRICE_RANGE.code;
                msgTips = "班级价格不等(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_STU_INFO.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_STU_INFO.code;
                msgTips = "没找到对应学员(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code;
                msgTips = "没找到报名信息(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_TARGET_LEVEL_INFO.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_TARGET_LEVEL_INFO.code;
                msgTips = "目标班发生变化,请下拉刷新再试(" + errorCode + ")";
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code)) {
                errorCode = XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code;
                msgTips = "没找到原班课次信息(" + errorCode + ")";
            } else {
                msgTips = "系统开小差,请您下拉刷新再试(" + errorCode + ")";
            }
        } else {
            msgTips = "系统开小差,请您下拉刷新再试";
        }
        // Stored in the field so that dismissDialogs can close it; its delegate receives this
        // activity to decide what happens after the user confirms.
        failureDialog = new ConfirmDialog(this);
        failureDialog.setButtonsVisible(true, false);
        failureDialog.setCancelOptions(false, false);
        failureDialog.setTitleText("调课失败");
        failureDialog.setMessage(msgTips);
        failureDialog.setDelegate(new ShiftTargetFailureDialogDelegate(this));
        failureDialog.show();

    }

    public void showNoCourseLeftDialog() {
        // Kept only in a local variable, so dismissDialogs does not close this dialog.
        LeftTimesDialog dialog = new LeftTimesDialog(this);
        dialog.setButtonsVisible(false, true);
        dialog.setContent("", "您的调课次数已用完，您可以在调课界面查看调课记录.", "马上查看");
        dialog.setCancelOptions(false, false);
        // The handler holds this activity so that the single visible button, labelled "马上查看", can
        // act on it.
        dialog.setHandler(new ShiftTargetNoCourseLeftHandler(this));
        dialog.show();
    }
}
