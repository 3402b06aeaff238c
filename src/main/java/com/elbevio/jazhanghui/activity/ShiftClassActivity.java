/*
 * Screen that lists the current user's classes and lets them reschedule single lessons, built on a
 * pull-to-refresh list. A refresh fetches the class list, shows it, then sends a second request
 * with every registId joined by commas to fill in each class's remaining count. Tapping a class
 * loads its lessons and attaches them to the matching entry in classList. Tapping a lesson either
 * re-checks that one class's remaining count and opens the target-class screen, or shows the
 * existing reschedule record in a dialog. Network callbacks end the refresh and show the offline
 * toast by posting messages to the handler instead of touching the list view directly.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.adapter.ShiftClassGrideViewAdapter;
import com.elbevio.jazhanghui.adapter.ShiftClassListAdapter;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftClassSurplusNumInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsListInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsRecordInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.GetShiftClassCurriculumsTask;
import com.elbevio.jazhanghui.httpTask.GetShiftClassInfoListTask;
import com.elbevio.jazhanghui.httpTask.GetShiftClassSurplusNumTask;
import com.elbevio.jazhanghui.httpTask.GetShiftCurriculumsRecordTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ShiftClassActivity extends BaseActivity implements ShiftClassListAdapter.ChoseCurriculumsOnTvClickListener,ShiftClassGrideViewAdapter.ShiftGrideViewItemOnclickListener {

	private PullToRefreshListView pullRefreshListView;
	private ShiftClassListAdapter listAdapter;
	/**
	 * Set by resultClassinfoSuccess to the server's list; surplus counts, lessons and showCourse
	 * flags are later written into its elements in place, so the callbacks that use it expect it
	 * to be set first.
	 */
	private List<ShiftClassInfo> classList ;
	/**
	 * Message code that ends the pull-to-refresh animation; a final int with a constant
	 * initializer, so it can be a switch case label.
	 */
	public final int RefreshComplete = 333;
	private LinearLayout layoutNoClass;
	private TextView noClassText;
	/**
	 * Serves as both the extra's key and its expected value: onNewIntent refreshes only when extra
	 * "intent" equals "intent".
	 */
	public static final String NEW_INTENT = "intent";

	/**
	 * Built during field initialization on the thread that creates the activity, so its messages
	 * are handled on that thread's looper.
	 */
	private final Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case RefreshComplete:
					pullRefreshListView.onRefreshComplete();
					break;
				// network unavailable
				case 3:
					DialogUtils.showToast(ShiftClassActivity.this, "网络连接失败，请稍后再试");
					break;
				}
		};
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shift_class);
		initView();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		if (intent != null) {
			String str = intent.getStringExtra(NEW_INTENT);
			// The null check on the list view guards against calls before initView has run.
			if (str != null && str.equals(NEW_INTENT)&&pullRefreshListView!=null) {
				pullRefreshListView.setRefreshing();
			}
		}
		super.onNewIntent(intent);
	}

	@Override
	public void showWaitting() {
		super.showWaitting();
	}

	@Override
	public void dismissWaitting() {
		super.dismissWaitting();
	}

	/**
	 * Must run after setContentView, because every view here is looked up by id.
	 */
	private void initView() {
		enableBackButton();
		setTitle("调课");
		pullRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_shift_class);
		ILoadingLayout loadingLayout = pullRefreshListView.getLoadingLayoutProxy();
		AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading);
		loadingLayout.setRefreshingDrawable(drawable);
		pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// When offline, isNetWorkAvaiable has already queued the toast, so only the
				// refresh header needs closing.
				if (isNetWorkAvaiable()) {
					getShiftClassList();
				}else {
					listRefreshComplete();
				}
			}
		});
		layoutNoClass = (LinearLayout) findViewById(R.id.tv_shift_no_class);
		layoutNoClass.setVisibility(View.GONE);
		noClassText = (TextView) findViewById(R.id.no_data_tv1);
		noClassText.setText("您还没有可调课的班级喔!");
		// Starts the first load: entering the refreshing state leads the listener above to call
		// getShiftClassList.
		pullRefreshListView.setRefreshing();
	}


	
	private void getShiftClassList() {
		if (isNetWorkAvaiable()) {
			// Hides the empty-state layout left over from an earlier empty or failed load.
			if (layoutNoClass.getVisibility() == View.VISIBLE) {
				layoutNoClass.setVisibility(View.GONE);
			}
			GetShiftClassInfoListTask task = new GetShiftClassInfoListTask(ShiftClassActivity.this, XESUserInfo.sharedUserInfo().userId, new TaskCallback<ArrayList<ShiftClassInfo>, Object>() {
				@Override
				public void onSuccess(ArrayList<ShiftClassInfo> content) {
					// A null or empty result is treated as "no classes": the list is cleared and
					// the empty layout is shown.
					if (content == null || content.size() <= 0) {
						setEmptyView();
					}else {
						resultClassinfoSuccess(content);
						// isCheck is false and no lesson is passed, so every row's count is
						// fetched in one request.
						getShifClassSurplusNum(content, null, false);
					}
				}

				@Override
				public void onFailure(Throwable error, String failture) {
					listRefreshComplete();
					setEmptyView();
					String errorCode = "";
					// Only an XesHttpException carries a server code; the code is appended to the
					// toast when it is non-empty.
					if (error instanceof XesHttpException) {
						XesHttpException xesException = (XesHttpException) error;
						errorCode = xesException.getCode();
					}
					if (!StringUtil.isNullOrEmpty(errorCode)) {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
					}else {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
					}
				}
			});
			task.execute();
			// Keeps the refresh header shown until a callback posts RefreshComplete.
			pullRefreshListView.setRefreshing();
		}else {
			listRefreshComplete();
		}
	}
	
	/**
	 * Two modes. When isCheck is false, the counts of all classes are merged into the rows. When
	 * isCheck is true, only the first class is checked, behind a waiting dialog, and success may
	 * open the target screen for curriculumsinfo.
	 */
	private void getShifClassSurplusNum(final ArrayList<ShiftClassInfo> listClasss,final ShiftCurriculumsInfo curriculumsinfo,final boolean isCheck){
		if (isNetWorkAvaiable()) {
			String registIds = "";
			if (isCheck) {
				registIds = listClasss.get(0).registId;
				showWaitting();
			}else {
				for (ShiftClassInfo info : listClasss) {
					if (listClasss.indexOf(info) != listClasss.size()-1) {
						// Joins the ids with commas but adds none after the last one, e.g. ids a,
						// b, c give "a,b,c".
						registIds = registIds + info.registId + ",";
					}else {
						registIds = registIds + info.registId ;
					}
				}
			}
			GetShiftClassSurplusNumTask numTasK = new GetShiftClassSurplusNumTask(ShiftClassActivity.this,registIds, new TaskCallback<ArrayList<ShiftClassSurplusNumInfo>, Object>() {
				@Override
				public void onSuccess(ArrayList<ShiftClassSurplusNumInfo> content) {
					// Ends the refresh in both modes; with isCheck it can run while no refresh is
					// active.
					listRefreshComplete();
					if (content != null && content.size() > 0) {
						// Counts are merged into the rows in check mode too, so the checked row
						// also shows its new value.
						resultClassSurplusNumSuccessNotify(content);
						if (isCheck) {
							dismissWaitting();
							// Only the first returned count is used, matching the single registId
							// sent in check mode.
							resultClassSurplusNumSuccessIntent(content.get(0),curriculumsinfo);
						}
					}else {
						if (isCheck) {
							dismissWaitting();
							DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
						}else {
							// In list mode, an empty answer marks every row with a placeholder and
							// toasts.
							setNullAllSurplusNum();
						}
					}
				}
				@Override
				public void onFailure(Throwable error, String failture) {
					listRefreshComplete();
					if (isCheck) {
						dismissWaitting();
						String errorCode = "";
						if (error instanceof XesHttpException) {
							XesHttpException xesException = (XesHttpException) error;
							errorCode = xesException.getCode();
						}
						if (!StringUtil.isNullOrEmpty(errorCode)) {
							DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
						}else {
							DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
						}
					}else {
						// A list-mode failure does not show the error code; rows get the
						// placeholder instead.
						setNullAllSurplusNum();
					}
				}
			});
			numTasK.execute();
		}else {
			listRefreshComplete();
		}
	}
	
	/**
	 * Loads the lessons of one class. Success attaches them to the class through
	 * resultClasssCurriculumsSuccess, and an empty lesson list is reported like an error.
	 */
	private void generateClassCurriculumsService(String registId) {
		if (isNetWorkAvaiable()) {
			GetShiftClassCurriculumsTask currNumTast = new GetShiftClassCurriculumsTask(ShiftClassActivity.this, registId, new TaskCallback<ShiftCurriculumsListInfo, Object>() {
				@Override
				public void onSuccess(ShiftCurriculumsListInfo content) {
					dismissWaitting();
					if (content == null||content.curriculums == null || content.curriculums.size() <= 0) {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
					}else{
						resultClasssCurriculumsSuccess(content);
					}
				}
				@Override
				public void onFailure(Throwable error, String failture) {
					dismissWaitting();
					String errorCode = "";
					if (error instanceof XesHttpException) {
						XesHttpException xesException = (XesHttpException) error;
						errorCode = xesException.getCode();
					}
					if (!StringUtil.isNullOrEmpty(errorCode)) {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
					}else {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
					}
				}
			});
			currNumTast.execute();
			// The waiting dialog is shown after the task starts and dismissed in both callbacks.
			showWaitting();
		}
	}
	
	/**
	 * Shows the existing reschedule record for a lesson, keyed by course id, user id and registId.
	 * The view argument is re-enabled when the request finishes.
	 */
	public void getShiftCurriculumsRecordService(final ShiftCurriculumsInfo info,final View view) {
		if (isNetWorkAvaiable()) {
			showWaitting();
			GetShiftCurriculumsRecordTask recordTask = new GetShiftCurriculumsRecordTask(ShiftClassActivity.this, info.courseId,XESUserInfo.sharedUserInfo().userId, info.registId, new TaskCallback<ShiftCurriculumsRecordInfo, Object>() {
				@Override
				public void onSuccess(ShiftCurriculumsRecordInfo content) {
					// The dialog needs both the source and the target lesson, so a missing one is
					// reported instead of shown.
					if (content == null||content.srcCurriculum == null||content.targetCurriculum == null) {
						DialogUtils.showToast(ShiftClassActivity.this, "未获得班级信息,请您稍后再试");
					}else {
						resultCurriculumsRecordSuccess(content,info);
					}
					dismissWaitting();
					// After success the tapped view is re-enabled one second later; onFailure
					// re-enables it at once.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							view.setEnabled(true);
						}
					}, 1000);
				}
				@Override
				public void onFailure(Throwable error, String failture) {
					dismissWaitting();
					String errorCode = "";
					if (error instanceof XesHttpException) {
						XesHttpException xesException = (XesHttpException) error;
						errorCode = xesException.getCode();
					}
					if (!StringUtil.isNullOrEmpty(errorCode)) {
						// This server code gets its own message telling the user the record
						// changed and a refresh is needed.
						if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CURRICULUMS_RECORD_UPDATE.code)) {
							DialogUtils.showToast(ShiftClassActivity.this, "调课信息已更新，请您刷新后查看最新信息("+errorCode+")");
						}else {
							DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
						}
					}else {
						DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
					}
					view.setEnabled(true);
				}
			});
			recordTask.executeTask();
		}
	}
	
	/**
	 * The first load creates the adapter and registers this activity for grid item clicks. Later
	 * loads only hand the new list to the existing adapter.
	 */
	public void resultClassinfoSuccess(ArrayList<ShiftClassInfo> content) {
		this.classList = content;
		if (listAdapter == null) {
			listAdapter = new ShiftClassListAdapter(this, classList);
			listAdapter.setShiftClassGrideViewDataListener(this);
			pullRefreshListView.setAdapter(listAdapter);
		}else {
			dataUpdateListAdapterNotify(content);
		}
	}
	
	/**
	 * Matches counts to rows by registId for every pair; a row with no matching count keeps its
	 * previous value.
	 */
	public void resultClassSurplusNumSuccessNotify(ArrayList<ShiftClassSurplusNumInfo> content) {
		for (ShiftClassSurplusNumInfo numInfo : content) {
			for (ShiftClassInfo classInfo : classList) {
				if (numInfo.registId.equals(classInfo.registId)) {
					classInfo.surplusNum = numInfo.surplusNum;
				}
			}
		}
		dataUpdateListAdapterNotify(classList);
	}
	
	public void resultClassSurplusNumSuccessIntent(ShiftClassSurplusNumInfo content,ShiftCurriculumsInfo curriculumsinfo) {
		// A count of exactly "0" blocks the reschedule with a message.
		if (content.surplusNum.equals("0")) {
			DialogUtils.showToast(ShiftClassActivity.this,getResources().getString(R.string.shift_src_left_num_zero));
		}else {
			// The target screen needs the lesson's registId, courseId and both degree fields.
			// These are copied in by resultClasssCurriculumsSuccess, so a lesson without them is
			// refused.
			if (curriculumsinfo == null || StringUtil.isNullOrEmpty(curriculumsinfo.registId)
					|| StringUtil.isNullOrEmpty(curriculumsinfo.courseId) || StringUtil.isNullOrEmpty(curriculumsinfo.classLevelDegreeName)
					|| StringUtil.isNullOrEmpty(curriculumsinfo.classlevelDegreeId)) {
				DialogUtils.showToast(ShiftClassActivity.this, "暂时无法操作，请您下拉刷新后再试");
			}else {
				Intent intent = new Intent(ShiftClassActivity.this, ShiftClsTargetListActivity.class);
				// The lesson travels as an extra, so ShiftCurriculumsInfo must be Serializable or
				// Parcelable.
				intent.putExtra("shift_curriculums_info", curriculumsinfo);
				startActivity(intent);
			}
		}
	}
	
	/**
	 * Finds the class whose classId equals the response's courseClassId and stops at the first
	 * match. It stamps each lesson with that class's registId and the response's degree id and
	 * name, which later clicks and the target screen rely on.
	 */
	public void resultClasssCurriculumsSuccess(ShiftCurriculumsListInfo content) {
		for (ShiftClassInfo classInfo : classList) {
			if (content.courseClassId.equals(classInfo.classId)) {
				for (ShiftCurriculumsInfo clInfo : content.curriculums) {
					clInfo.registId = classInfo.registId;
					clInfo.classlevelDegreeId = content.classlevelDegreeId;
					clInfo.classLevelDegreeName = content.classlevelDegreeName;
				}
				classInfo.curriculumsInfo = content;
				break;
			}
		}
		dataUpdateListAdapterNotify(classList);
	}
	
	public void resultCurriculumsRecordSuccess(ShiftCurriculumsRecordInfo data,final ShiftCurriculumsInfo info) {
		// The dialog has a single button that only closes it, and the back-key callback does
		// nothing. For example, a courseNum of 3 makes the title "第3节课调课记录".
		DialogUtils.dialogForShiftClassForSingleButton(ShiftClassActivity.this, new DialogUtils.SetSingleSureDataListener() {
			@Override
			public void setPositiveButton(Dialog paramDialog) {
				paramDialog.dismiss();
			}
			
			@Override
			public String setMessage() {
				return getResources().getString(R.string.shift_src_dialog_message);
			}
			
			@Override
			public String setTitle() {
				return "第" + info.courseNum+"节课调课记录";
			}
		}, new DialogUtils.DialogZhuanBanKeyBack() {
			
			@Override
			public void keyBack(Dialog paramDialog) {
			}
		}, data.srcCurriculum, data.targetCurriculum);
	}
	
	/**
	 * A null list is ignored. Otherwise the existing adapter gets the list before it is notified.
	 */
	public void dataUpdateListAdapterNotify(List<ShiftClassInfo> list) {
		if (list != null) {
			if (listAdapter == null) {
				listAdapter = new ShiftClassListAdapter(this, list);
			}else {
				listAdapter.setNewDataList(list);
			}
			listAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Each false result also queues the offline toast through the handler, so callers do not need
	 * to show one.
	 */
	private boolean isNetWorkAvaiable() {
		if (!CommonUtils.isNetWorkAvaiable(ShiftClassActivity.this)) {
			Message msg = Message.obtain();
			msg.what = 3;
			handler.sendMessage(msg);
			return false;
		}else {
			return true;
		}
	}
	
	public void toastMsgError(String msg) {
	}
	
	private void setEmptyView() {
		if (classList != null) {
			// Clears the same list object the adapter holds, so the rows disappear once the
			// adapter is notified.
			classList.clear();
			dataUpdateListAdapterNotify(classList);
		}
		// The empty layout stays visible until the next getShiftClassList hides it.
		layoutNoClass.setVisibility(View.VISIBLE);
		listRefreshComplete();
	}

	/**
	 * Used when the counts cannot be loaded in list mode: every row gets the placeholder text and
	 * a retry toast is shown.
	 */
	private void setNullAllSurplusNum() {
		for (ShiftClassInfo classInfo : classList) {
			classInfo.surplusNum = "空";
		}
		dataUpdateListAdapterNotify(classList);
		DialogUtils.showToast(ShiftClassActivity.this, "系统开小差,请您下拉刷新再试");
	}
	
	
	/**
	 * Posted instead of called directly, so a refresh can be ended from any thread that runs a
	 * callback.
	 */
	private void listRefreshComplete() {
		Message msg = Message.obtain();
		msg.what = RefreshComplete;
		handler.sendMessage(msg);
	}

	@Override
	public void setTvOnClickListener(ShiftClassInfo showInfo) {
		// Marks only the tapped class, matched by equals, to show its lessons and clears the flag
		// on all others. The rows redraw when the loaded lessons notify the adapter.
		for (ShiftClassInfo info : classList) {
			if (info.equals(showInfo)) {
				info.showCourse = true;
			}else {
				info.showCourse = false;
			}
		}
		generateClassCurriculumsService(showInfo.registId);
	}

	@Override
	public void ItemOnclickListener(ShiftClassInfo classInfo,ShiftCurriculumsInfo curriculumsinfo,View view) {
		// A courseShiftState of "0" runs a fresh single-class count check, which can end in the
		// target screen. Any other state shows the existing record instead.
		if (curriculumsinfo.courseShiftState.equals("0")) {
			ArrayList<ShiftClassInfo> list = new ArrayList<ShiftClassInfo>();
			list.add(classInfo);
			getShifClassSurplusNum(list, curriculumsinfo, true);
		}else {
			getShiftCurriculumsRecordService(curriculumsinfo,view);
		}
	}

}
