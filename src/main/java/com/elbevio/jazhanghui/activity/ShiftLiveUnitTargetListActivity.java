/*
 * Lets the user pick a target class to transfer an existing class registration into, and runs the
 * transfer. The original registration arrives as an intent extra; its class and registration ids
 * drive every request: paged target-class lists, target filter info, unit query, pre-check, class
 * comparison, submit and task-status polling. Each network result comes back through a callback
 * object built with this activity, and those callbacks call the steps here. The isRequesting flag
 * is cleared on each failure path shown here so another transfer can begin. Server error codes are
 * mapped to user messages in handleError, and polling of the submitted task gives up after three
 * queries.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import com.elbevio.jazhanghui.adapter.BaseInfoAdapter;
import com.elbevio.jazhanghui.adapter.ShiftClassListAdapter;
import com.elbevio.jazhanghui.beans.BusinessClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.beans.SisiTeacherInfo;
import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.dto.ShiftUnit;
import com.elbevio.jazhanghui.dto.ShiftUnitValidate;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.httpTask.ClassInfoPairTask;
import com.elbevio.jazhanghui.httpTask.ShiftClassListTask;
import com.elbevio.jazhanghui.httpTask.ShiftSubmitTask;
import com.elbevio.jazhanghui.httpTask.ShiftTargetInfoTask;
import com.elbevio.jazhanghui.httpTask.ShiftTaskQueryTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitCheckTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitQueryTask;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.dialog.ClassCompareDialog;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog;
import com.elbevio.jazhanghui.views.dialog.LeftTimesDialog;
import com.elbevio.xesspeiyou.config.XesConfig;

import java.util.ArrayList;

/**
 * List screen whose rows are ShiftUnitInfo items, using the sift-condition filtering and paging of
 * its base class.
 */
public class ShiftLiveUnitTargetListActivity extends OnlineClassSiftConditionListActivity<ShiftUnitInfo> {
	private ShiftClassListAdapter adapter;
	ShiftUnitInfo originalUnitInfo, targetUnitInfo;
	ConfirmDialog successDialog;
	private ConfirmDialog failureDialog;
	ClassCompareDialog compareDialog;
	int pendingCount;
	String originalClassId;
	String originalRegistId;
	private String classLevelDegreeName;
	private String classLevelDegreeId;
	ShiftUnitValidate validateInfo;
	ShiftUnit shiftUnit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The ids are taken from the intent before super.onCreate, so they are already set if the
		// base onCreate calls back into loadFirstPage or loadTargetInfo; a missing extra leaves
		// both null.
		originalUnitInfo = (ShiftUnitInfo) getIntent().getSerializableExtra("original_unit_info");
		if (null != originalUnitInfo) {
			originalClassId = originalUnitInfo.classId;
			originalRegistId = originalUnitInfo.registId;
		}
		super.onCreate(savedInstanceState);
		setTitleText("请选择目标班级");
		initViews();
		siftCondition.classLevelDegreeName = classLevelDegreeName;
		siftCondition.classLevelDegreeId = classLevelDegreeId;
	}

	@Override
	protected final BaseInfoAdapter<ShiftUnitInfo> createAdapter() {
		// Built once and cached, so repeated calls return the same adapter with its click
		// listener.
		if (null == adapter) {
			adapter = new ShiftClassListAdapter(listView, getDataList());
			adapter.setOnShiftClickListener(new ShiftClassItemClickListener(this));
		}
		return adapter;
	}

	@Override
	protected final void loadFirstPage() {
		// Pages are sent to the server as strings, and the first page is "1".
		loadClasses("1");

	}

	@Override
	protected final void loadPage(int pageNo) {
		// For example, pageNo 3 becomes the string "3".
		loadClasses(pageNo + "");

	}

	@Override
	protected final void loadTargetInfo() {
		if (CommonUtils.isNetWorkAvaiable(this)) {
			// Runs only when the network is up; otherwise nothing is sent and requestStatus stays
			// as it was.
			ShiftTargetInfoTask loadTargetInfoTask = new ShiftTargetInfoTask(this, "", originalRegistId, "timeTypes,teachers,toturTeachers",
					"2", new ShiftTargetInfoCallback(this));
			// Marked as loading before the task starts, so the status is set by the time the
			// callback runs.
			siftCondition.requestStatus = SiftCondition.LoadStatus.loading;
			loadTargetInfoTask.runTask();
		}
	}

	/**
	 * Three outcomes: no network shows a toast and the empty state, missing ids show the empty
	 * state, otherwise a page of 10 target classes is requested.
	 */
	private void loadClasses(String pageNo) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			this.stopRefresh();
			this.showEmptyState();
		} else {
			// Both ids come from the intent extra, so a missing or incomplete extra ends refresh
			// without any request.
			if (StringUtil.isNullOrEmpty(originalClassId) || StringUtil.isNullOrEmpty(originalRegistId)) {
				this.stopRefresh();
				this.showEmptyState();
			} else {
				ShiftClassListTask shiftClassListTask = new ShiftClassListTask(this, originalClassId, "", "10", pageNo, "", gradeId, this.termId, subjectId,
						new ShiftClassListCallback(this));
				shiftClassListTask.runTask();
			}
		}
	}

	/**
	 * On no network only isRequesting is reset; the loading dialog is not hidden because it has
	 * not been shown yet.
	 */
	private void queryShiftUnits() {
		if (CommonUtils.isNetWorkAvaiable(this)) {

			ShiftUnitQueryTask shiftUnitQueryTask = new ShiftUnitQueryTask(this, originalRegistId, new ShiftUnitQueryCallback(this));
			this.showLoading();
			shiftUnitQueryTask.runTask();
		} else {
			DialogUtils.showNetErrorToast(this);
			isRequesting = false;
		}
	}

	/**
	 * Needs both originalUnitInfo and targetUnitInfo non-null, because their class ids are read
	 * without checks.
	 */
	private void queryClassPair() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			hideLoading();
			isRequesting = false;
			DialogUtils.showNetErrorToast(this);
		} else {
			String originClassId = originalUnitInfo.classId;
			String willClassId = targetUnitInfo.classId;
			// Both ids are joined with a comma, e.g. origin "A" and target "B" give "A,B".
			String classIds = new StringBuilder().append(originClassId).append(",").append(willClassId).toString();
			ClassInfoPairTask classInfoPairTask = new ClassInfoPairTask(this, classIds, new ClassInfoPairCallback(this, originClassId, willClassId));
			classInfoPairTask.requestData();
		}
	}

	@SuppressWarnings("unchecked")
	private void handleClassPairResult(String originClassId, String willClassId, ArrayList classInfos) {
		ShiftCurriculumsClassInfo originClassInfo = null, willBusinessClassInfo = null;
		if (classInfos != null && classInfos.size() == 2) {
			if (((BusinessClassInfo) classInfos.get(0)).classId.equals(originClassId) && ((BusinessClassInfo) classInfos.get(1)).classId.equals(willClassId)) {
				originClassInfo = new ShiftCurriculumsClassInfo((BusinessClassInfo) classInfos.get(0));
				willBusinessClassInfo = new ShiftCurriculumsClassInfo((BusinessClassInfo) classInfos.get(1));
			} else if (((BusinessClassInfo) classInfos.get(0)).classId.equals(willClassId) && ((BusinessClassInfo) classInfos.get(1)).classId.equals(originClassId)) {
				originClassInfo = new ShiftCurriculumsClassInfo((BusinessClassInfo) classInfos.get(1));
				willBusinessClassInfo = new ShiftCurriculumsClassInfo((BusinessClassInfo) classInfos.get(0));
			}

			// Both infos are set together, so checking the origin alone covers the case where
			// neither order matched.
			if (null == originClassInfo) {
				DialogUtils.showToast(this, "对比班级不存在（1.24）");
				isRequesting = false;
			} else {
				// The compare dialog is reused, but its listener and contents are set again on
				// every call.
				if (null == compareDialog) {
					compareDialog = new ClassCompareDialog(this);
				}
				compareDialog.setOnButtonClickListener(new ClassCompareDialogCallback(this));
				compareDialog.setCompareMode(2);
				compareDialog.setConfirmVisible(true);
				compareDialog.setClassInfos(originClassInfo, willBusinessClassInfo);
				compareDialog.show();
			}
		} else {
			DialogUtils.showToast(this, "未获得班级信息,请您稍后再试");
			isRequesting = false;
		}

	}

	private void showSuccessDialog(String shiftNum) {
		// A new dialog is built on each call, which replaces any earlier reference.
		successDialog = new ConfirmDialog(this);
		successDialog.setButtonsVisible(true, false);
		successDialog.setCancelOptions(false, false);
		if (null != shiftNum) {
			// The count is shown in red; "9999" is shown as "不限" instead of a number, e.g. "2"
			// shows as 2 and "9999" as 不限.
			String content = "请您记得准时上课，剩余转班次数：<font color=\"red\">" + ("9999".equals(shiftNum) ? "不限" : shiftNum) + "</font>";
			successDialog.setHtmlMessage(Html.fromHtml(content));
		} else {
			successDialog.setContentText("请您记得准时上课");
		}
		successDialog.setHeaderText("转班成功");
		successDialog.setOnButtonClickListener(new ShiftSuccessDialogCallback(this));
		successDialog.show();
	}

	final void showServerErrorDialog() {
		// This dialog is not kept in a field, so dismissDialogs does not close it.
		LeftTimesDialog serverErrorDialog = new LeftTimesDialog(this);
		serverErrorDialog.setButtonsVisible(false, true);
		serverErrorDialog.setTexts("", "服务器请求失败，请稍后再试", "我知道了");
		serverErrorDialog.setCancelOptions(false, false);
		serverErrorDialog.setOnButtonClickListener(new ServerErrorDialogCallback(this));
		serverErrorDialog.show();
	}

	private void showErrorDialog(String msg) {
		// Built once and reused; only the message changes per call. dismissDialogs nulls it, so
		// the next call builds it again.
		if (null == failureDialog) {
			failureDialog = new ConfirmDialog(this);
			failureDialog.setButtonsVisible(true, false);
			failureDialog.setCancelOptions(false, false);
			failureDialog.setHeaderText("转班失败");
			failureDialog.setOnButtonClickListener(new ShiftFailureDialogCallback(this));
		}
		failureDialog.setContentText(msg);
		failureDialog.show();
	}

	private void submitShift() {
		if (CommonUtils.isNetWorkAvaiable(this)) {
			// Sends the original registration and class with the chosen target class id;
			// targetUnitInfo must already be set.
			ShiftSubmitTask shitSubmitTask = new ShiftSubmitTask(this, originalRegistId, originalClassId, targetUnitInfo.classId, new ShiftSubmitCallback2(this));
			this.showLoading();
			shitSubmitTask.runTask();
		} else {
			DialogUtils.showNetErrorToast(this);
			isRequesting = false;
			this.hideLoading();
		}
	}

	private void handleError(Throwable t) {
		// Callers must pass an XesHttpException; any other Throwable makes this cast throw
		// ClassCastException.
		XesHttpException xesHttpException = (XesHttpException) t;
		String code = xesHttpException.getCode();
		// With no code, the pull-to-refresh toast is shown.
		if (StringUtil.isNullOrEmpty(code)) {
			DialogUtils.showPullRefreshToast(this);
		} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_REACHED_ENTER_TEST.code)) {
			Object data = xesHttpException.getData();
			// The data is kept in validateInfo; data of any other type would make this cast throw.
			validateInfo = (ShiftUnitValidate) data;
			if (null == validateInfo) {
				DialogUtils.showToast(this, "系统开小差,请您下拉刷新再试(" + code + ")");
			} else {
				DialogUtils.showApplyForDialog(this, SisiTeacherInfo.isValidData(), new ApplyForDialogCallback(this));
			}

		} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_REACHED_TO_TIME.code)) {
			Object data = xesHttpException.getData();
			String classDateName = "";
			// A missing or wrong-typed payload leaves classDateName empty, which picks the message
			// without a date.
			if (null != data && data instanceof ShiftUnitValidate) {
				classDateName = ((ShiftUnitValidate) data).classDateName;
			}

			String message = StringUtil.isNullOrEmpty(classDateName) ? "您可在之后进行转班" : ("您可在" + classDateName + "之后进行转班");
			// Built once and reused, and not closed by dismissDialogs.
			if (null == timeNotReachedDialog) {
				timeNotReachedDialog = new ConfirmDialog(this);
				timeNotReachedDialog.setButtonsVisible(true, false);
				timeNotReachedDialog.setCancelOptions(false, false);
				timeNotReachedDialog.setHeaderText("转班时间未到");
				timeNotReachedDialog.setOnButtonClickListener(new ShiftTimeNotReachedCallback(this));
			}
			timeNotReachedDialog.setContentText(message);
			timeNotReachedDialog.show();

		} else {
			// Each message ends with the code in brackets, e.g. "(code)"; unknown codes fall
			// through to the generic message.
			String msg;
			if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_TARGET_SAME.code)) {
				msg = "已报名此班，请选择其他班级(" + code + ")";
			} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_NO_NUM_LEFT.code)) {
				msg = "您已没有转班次数了(" + code + ")";
			} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_FINISHED_LESSON_NOT_MATCH.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_CLASS_END.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_ERROR.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_UP_RANGE.code) || code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_FULL.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_SAME_CLASS.code)) {
				// These codes concern the target class, so the user is asked to refresh the list.
				msg = "班级发生变化，请下拉刷新再试(" + code + ")";
			} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_CLASS_END.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TERM_REJECT.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_ERROR.code)
					|| code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
				// These codes concern the original class or registration, so the user is asked to
				// pick the original class again.
				msg = "班级发生变化，请重新选择原班(" + code + ")";
			} else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_CLASS_CHANGED.code)) {
				msg = "班级发生变化，请重新操作转班("+code+")";
			}else if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_NO_CROSS_START_TIME.code)) {
				msg = "此班未设置报名时间(" + code + ")";
			} else {
				msg = "系统开小差，请您稍后再试(" + code + ")";
			}
			showErrorDialog(msg);

		}
	}

	/**
	 * Unlike submitShift, this does not show the loading dialog itself, but hides it when there is
	 * no network.
	 */
	private void checkShiftUnit() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			hideLoading();
			isRequesting = false;
			DialogUtils.showNetErrorToast(this);
		} else {
			ShiftUnitCheckTask shiftCheckTask = new ShiftUnitCheckTask(this, originalRegistId, originalClassId, targetUnitInfo.classId, new ShiftUnitCheckCallback(
					this));
			shiftCheckTask.runTask();
		}
	}

	private void queryTaskStatus(String taskId) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			hideLoading();
			isRequesting = false;
			DialogUtils.showNetErrorToast(this);
		} else {
			// The taskId identifies the submitted transfer whose status is being polled.
			ShiftTaskQueryTask shiftTaskQueryTask = new ShiftTaskQueryTask(this, originalRegistId, taskId, new ShiftTaskCallback(this));
			shiftTaskQueryTask.runTask();
		}
	}

	private void retryQuery() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			hideLoading();
			isRequesting = false;
			DialogUtils.showNetErrorToast(this);
			return;
		}

		// give up after three queries
		if (shiftUnit.queriedNum >= 3) {
			hideLoading();
			isRequesting = false;
			showServerErrorDialog();
		} else {
			// The retry is posted on the list view after CrossHelper.QUERY_TIME_INTERVAL, so it
			// runs on the UI thread.
			listView.postDelayed(new RetryQueryRunnable(this), CrossHelper.QUERY_TIME_INTERVAL);
		}
	}

	@Override
	protected final CharSequence getEmptyText() {
		return "没有更多班级啦";
	}
	
	@Override
	protected final Dialog createLoadingDialog() {
		// The loading dialog cannot be cancelled by the user, so it stays up until the code hides
		// it.
		return DialogUtils.progerssDialogCantCancel(this);
	}

	/**
	 * Cleared on failures so the next transfer attempt is not blocked.
	 */
	boolean isRequesting = false;
	boolean isFirstLoad = false;
	ConfirmDialog timeNotReachedDialog;

	@Override
	public final void dismissDialogs() {
		// Only the success and failure dialogs are closed and nulled; the compare and
		// time-not-reached dialogs stay cached.
		super.dismissDialogs();
		if (null != successDialog) {
			successDialog.dismiss();
			successDialog = null;
		}

		if (null != failureDialog) {
			failureDialog.dismiss();
			failureDialog = null;
		}
	}
}
