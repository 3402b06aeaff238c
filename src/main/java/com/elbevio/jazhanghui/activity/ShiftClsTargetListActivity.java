/*
 * Shows the classes a student can move one lesson to, then checks and submits the move. The
 * lesson's data comes from the launching intent, and paging and filtering are driven by the base
 * list activity. That base class calls fetchFirstPage and fetchPage, which send ClassListRequest
 * with the current filters, while onPreload loads the filter choices. A tapped item leads to
 * confirmTarget, which sends a check request. showCompareDialog attaches a CompareDialogCallback
 * for the chosen item, and submitShift sends the move, with showSuccessDialog and showErrorDialog
 * available to report the outcome. The ids and curriculumsInfo are shared by these steps, and the
 * dialog fields are kept so that dismissDialogs can close them.
 */
package com.elbevio.jazhanghui.activity;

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
import com.elbevio.jazhanghui.httpTask.CheckClassRequest;
import com.elbevio.jazhanghui.httpTask.ClassListRequest;
import com.elbevio.jazhanghui.httpTask.ConditionsRequest;
import com.elbevio.jazhanghui.httpTask.RegistInfoRequest;
import com.elbevio.jazhanghui.httpTask.ShiftSubmitRequest;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.dialog.ClassCompareDialog;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog;
import com.elbevio.jazhanghui.views.dialog.LeftTimesDialog;
import com.elbevio.xesspeiyou.config.XesConfig;

/**
 * levelId, timeId, teacherId, districtId, areaId and siftCondition are not declared here; they are
 * inherited, and they hold the filter selection used by every class-list request.
 */
public class ShiftClsTargetListActivity extends NewDefaultSiftConditionListActivity<ShiftClassInfo> {
	private String courseId;
	private String registId;
	private String classLevelName;
    /**
     * Starts as "", so when the intent carries no lesson info the title reads "第节 调课".
     */
    String courseNum = "";

	private TextView classTitle;

	ShiftClassInfo selectedClass;

	private ShiftClassAdapter adapter;

	/**
	 * The source lesson being moved. It is null when the intent extra is missing, and in that case
	 * the ids stay null and loadClassList never sends a request.
	 */
	ShiftCurriculumsInfo curriculumsInfo;

	private ConfirmDialog errorDialog;

	private ConfirmDialog successDialog;

	private ClassCompareDialog compareDialog;


	@Override
	protected BaseInfoAdapter<ShiftClassInfo> createAdapter() {
		// Built once and reused on later calls. Its item listener holds this activity, so taps on
		// items reach confirmTarget.
		if (adapter == null) {
			adapter = new ShiftClassAdapter(context, getMode());
			adapter.setListener(new ClassItemClickListener(this));
		}
		return adapter;
	}

	@Override
	protected void fetchFirstPage() {
		// Page indexes are sent as strings, and the first page is "1".
		loadClassList("1");
	}

	@Override
	protected void fetchPage(int page) {
		// For example, page 3 becomes "3".
		loadClassList(page + "");
	}

	@Override
	protected void onPreload() {
		// Without a network this returns silently, with no toast, unlike loadClassList.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			return;
		}

		// One comma-separated list asks the server for all four filter groups in a single request.
		String needCondition = "timeTypes,classLevelDegrees,teachers,districts";
		ConditionsRequest request = new ConditionsRequest(this, courseId, registId, needCondition,new ConditionsCallback(this));
		// The status is marked as loading before the request starts, so the filter state shows a
		// fetch in flight until ConditionsCallback handles the reply.
		siftCondition.requestStatus = SiftCondition.LoadStatus.loading;
		request.execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so the ids and level are already set when the base setup
		// runs.
		curriculumsInfo = (ShiftCurriculumsInfo)getIntent().getSerializableExtra("shift_curriculums_info");
		if (curriculumsInfo != null) {
			courseId = curriculumsInfo.courseId;
			registId = curriculumsInfo.registId;
			courseNum = curriculumsInfo.courseNum;

			levelId = curriculumsInfo.classlevelDegreeId;
			classLevelName = curriculumsInfo.classLevelDegreeName;
		}

		super.onCreate(savedInstanceState);
		setTitleText("请选择目标班级");
		initTitleBar();
		initViews();


		// Copied into the filter state after the base setup, so the level filter starts at the
		// source lesson's level.
		siftCondition.classLevelDegreeName = classLevelName;
		siftCondition.classLevelDegreeId = levelId;
	}

	@Override
	public void initViews() {
		super.initViews();

			// Shows the lesson number, for example courseNum "5" gives "第5节 调课".
			classTitle = (TextView) findViewById(R.id.tv_class_title);
		classTitle.setText("第" + courseNum + "节 调课");

		setLevelText(classLevelName);

	}

	private void loadClassList(String pageIndex) {
		// Both the refresh and load-more indicators are stopped on every early return, so the list
		// never keeps spinning.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			stopRefresh();
			stopLoadMore();
			return;
		}


		// With no course or registration id there is nothing to query, so the method returns
		// without a request.
		if (StringUtil.isNullOrEmpty(courseId)
				|| StringUtil.isNullOrEmpty(registId)) {
			stopRefresh();
			stopLoadMore();
			return;
		}

		// The page size is fixed at "10". The other arguments are the current filter values, and
		// the reply goes to ClassListCallback.
		ClassListRequest request = new ClassListRequest(this, courseId, registId, levelId, "10", pageIndex, timeId, teacherId, districtId, areaId, new ClassListCallback(this));
		request.execute();

	}

	/* Maps a load error to the message shown to the user */
	static String getErrorMessage(Throwable e) {
		// Three codes have their own text. SRC_CLASS_UPDATE_23 and NO_FIND_REGIST_INFO return
		// their message with the code appended, and NO_FIND_SRC_LEVEL_INFO sets s to its message
		// before the return below. Any other non-empty code returns s unchanged, without the code.
		String s = "系统开小差,请您下拉刷新再试";
		if (e != null && e instanceof XesHttpException) {
			String code = ((XesHttpException) e).getCode();
			if (!StringUtil.isNullOrEmpty(code)) {
				if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code)) {
					return "原班发生了变化，请重新选择原班("
							+ XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code + ")";
				}
				if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
					return "没找到报名信息("
							+ XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code + ")";
				}
				if (code.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code)) {
					s = "没找到原班课次信息("
							+ XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code + ")";
				}
				return s;
			}
		}
		// Reached when e is null, is not an XesHttpException, or has an empty code.
		return "系统开小差,请您下拉刷新再试";
	}

	/**
	 * Static helper that takes the activity explicitly. The registration id is read only from
	 * curriculumsInfo, and no request is made when it is absent.
	 */
	static void loadRegistInfo(ShiftClsTargetListActivity activity) {
		if (!CommonUtils.isNetWorkAvaiable(activity)) {
			DialogUtils.showNetErrorToast(activity);
		} else {
			String registId = "";
			if (activity.curriculumsInfo != null && !StringUtil.isNullOrEmpty(activity.curriculumsInfo.registId)) {
				registId = activity.curriculumsInfo.registId;
			}
			if (!StringUtil.isNullOrEmpty(registId)) {
				RegistInfoRequest request = new RegistInfoRequest(activity, registId, new RegistInfoCallback(activity));
				// The loading indicator is shown before the request starts, so
				// RegistInfoCallback's handling can follow it.
				activity.showLoading();
				request.execute();
			}
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.shift_class_target;
	}

	@Override
	protected CharSequence getNoMoreText() {
		return "没有更多班级啦";
	}

    /* ----------------events----------------- */
	public void confirmTarget(String registId, ShiftClassInfo info, int position) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			return;
		}
		// This local shadows the inherited filter levelId; here it is the tapped class's
		// curriculum id.
		String levelId = info.curriculumId;
		// The check request takes the source lesson's id and the target curriculum id as one
		// comma-joined string, for example "K1" and "L7" become "K1,L7".
		String registIds = registId + "," + levelId;
		showLoading();
		// The callback keeps both ids, the item and its list position, so a later step can act on
		// the same selection.
		CheckClassRequest request = new CheckClassRequest(this, registIds, new CheckClassCallback(this, registId, levelId, info, position));
		request.start();
	}

	/**
	 * The user id comes from the shared user info, and a loading indicator covers the request
	 * until ShiftSubmitCallback runs.
	 */
	public void submitShift(String registId, String levelId) {
		showLoading();
		// curriculumsInfo.registId is the source registration; the arguments are the lesson to move
		// and the target class. All go into the same submit.
		ShiftSubmitRequest request = new ShiftSubmitRequest(this, XESUserInfo.sharedUserInfo().getUserId(), curriculumsInfo.registId, registId, levelId, new ShiftSubmitCallback(this));
		request.execute();

	}

	public void showCompareDialog(ShiftCurriculumsClassInfo srcClass, ShiftCurriculumsClassInfo newClass, ShiftClassInfo classInfo, int index) {
		// If any of the three is missing, a toast is shown and no dialog opens.
		if(srcClass == null || newClass == null || classInfo == null){
	        DialogUtils.showToast(this, "对比班级不存在（2.1.2）");
			return;
		}

		// The dialog is created once and reused. Its confirm listener is replaced on each call, so
		// confirming acts on the latest index and class.
		if(compareDialog == null){
			compareDialog = new ClassCompareDialog(this);
		}
		compareDialog.setOnConfirmListener(new CompareDialogCallback(this, index, srcClass, classInfo));
		compareDialog.setType(1);
		compareDialog.setButtonVisible(true);
		compareDialog.setClasses(srcClass, newClass);
		compareDialog.show();
	}

	public void showSuccessDialog(ShiftChangeCourseInfo info) {
		// A new dialog is made on each call. It is kept in the field so dismissDialogs can close
		// it.
		successDialog = new ConfirmDialog(this);
		successDialog.setButtonsVisible(true, false);
		// Both cancel paths are turned off, so only the confirm button closes the dialog.
		successDialog.setCancelable(false, false);
		if(info != null){
			String leftNum = info.surplusNum;
			// The value "9999" is shown as 不限, and any other value is shown as it is, for example
			// "3" shows a red 3. Html.fromHtml turns the font tag into colored text.
			String notice = "请您记得准时上课，剩余调课次数：<font color=\"red\">" + ("9999".equals(leftNum) ? "不限" : leftNum) + "</font>";
			successDialog.setContentText(Html.fromHtml(notice));
		}else{
			successDialog.setContent("请您记得准时上课");
		}
		successDialog.setTitleText((CharSequence)"调课成功");
		successDialog.setOnConfirmListener(new SuccessDialogCallback(this));
		successDialog.show();
	}

	public void showErrorDialog(Throwable error) {
		String message = "";
		String errorCode = "";
		// A code is read only from an XesHttpException. Any other error, or an empty code, gets
		// the generic message without a code.
		if (error instanceof XesHttpException) {
			XesHttpException exception = (XesHttpException) error;
			errorCode = exception.getCode();
		}

		if (!StringUtil.isNullOrEmpty(errorCode)) {
			// Several codes share one message: 02, 03 and 05 all mean the target class changed,
			// and 04, 07, 23 and SRC_UN_PAY all mean the source class changed. A non-empty code
			// that matches no case gets the generic message with the code appended, for example
			// "...再试(99)".
			message = errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_02.code) || errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_03.code) || errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_05.code) ? //所选班级发生变更，请重新选择
					"调课后的班级发生变化，请您重新选择(" + errorCode + ")" :
					errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_04.code) || errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_07.code) || errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code) || errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_UN_PAY.code) ?  
					"原班发生了变化，请重新选择原班(" + errorCode + ")" :
					errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO.code) ? //调课次数已用完
							"调课次数已用完,请您下拉刷新查看最新信息(" + errorCode + ")" :
							errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_STU_HAS_REGIST.code) ? //学员已报过此班，不能调课 
									"学员已报过此班不能调课(" + errorCode + ")" :
									errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_SET_RIGST_TIME.code) ? //此班级没有设置网报时间
											"此班级没有设置网报时间(" + errorCode + ")" :
											errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_START_GO_INTERNET.code) ? //您选择班级未到报名时间
													"您选择班级未到报名时间(" + errorCode + ")" :
													errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_NO_CAN_SHIFT.code) ? //该学期不允许调课
															"该学期不允许调课(" + errorCode + ")" :
															errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_YEAR_RANGE.code) ? //年份不等
																	"年份不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_RANGE.code) ? //学期不等
																	"学期不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_GRADE_RANGE.code) ? //年级 不等 
																	"年级不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SUBJECT_RANGE.code) ? //学科不等
																	"学科不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEVEL_RANGE.code) ? //课次不等 
																	"课次不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_PRICE_RANGE.code) ? //班级价格不等
																	"班级价格不等(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_STU_INFO.code) ? //没找到对应学员
																	"没找到对应学员(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code) ? //没找到报名信息
																	"没找到报名信息(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_TARGET_LEVEL_INFO.code) ? //没目标班次
																	"目标班发生变化,请下拉刷新再试(" + errorCode + ")" : 
																		errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code) ? //没找到原班课次信息 
																	"没找到原班课次信息(" + errorCode + ")" : 
																		"系统开小差,请您下拉刷新再试("+errorCode+")";
		} else {
			message = "系统开小差,请您下拉刷新再试";
		}
		// Built fresh each time and stored in the field for dismissDialogs. Only the confirm
		// button shows, and it cannot be cancelled, so the user must acknowledge the failure.
		errorDialog = new ConfirmDialog(this);
		errorDialog.setButtonsVisible(true, false);
		errorDialog.setCancelable(false, false);
		errorDialog.setTitleText((CharSequence)"调课失败");
		errorDialog.setContent(message);
		errorDialog.setOnConfirmListener(new ErrorDialogListener(this));
		errorDialog.show();
	}
	public void showLeftTimesDialog() {
		// Only the second button is shown, with the text "马上查看". This dialog is not stored in a
		// field.
		LeftTimesDialog dialog = new LeftTimesDialog(this);
		dialog.setButtonsVisible(false, true);
		String content = "您的调课次数已用完，您可以在调课界面查看调课记录.";
		dialog.setTexts("", content,"马上查看");
		dialog.setCancelable(false, false);
		dialog.setOnConfirmListener(new LeftTimesCallback(this));
		dialog.show();
	}

	@Override
	public void dismissDialogs() {
		// The base dialogs are closed first. Setting each field to null means repeated calls do
		// nothing and the next show builds a new dialog.
		super.dismissDialogs();
		if (successDialog != null) {
			successDialog.dismiss();
			successDialog = null;
		}
		if (errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
	}

}
