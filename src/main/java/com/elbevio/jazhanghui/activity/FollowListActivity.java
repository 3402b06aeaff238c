/*
 * Shows the signed-in user's followed classes in a refreshable list, lets the user unfollow a
 * class or register for it, and keeps a count badge that opens JiaoFeiActivity. The list comes
 * from ClassAttentionTask, while each registration step is a DataService call whose reply reaches
 * the single onResult method; that method branches on the action string and starts the next step.
 * A plain registration runs the auth check, then regist, then possibly queue polling. When the
 * server reports a same-term class, the code looks that class up, shows a comparison dialog, and
 * can switch to a transfer through chclVerify and chclProcess, which may also end in polling. The
 * fields selectedClass, sameContinueClass, queueKey, registerMode and canOperate carry one
 * operation across these callbacks, and setSelectedType records its outcome and re-enables row
 * actions.
 */
package com.elbevio.jazhanghui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.adapter.BaseInfoAdapter;
import com.elbevio.jazhanghui.adapter.FollowClassAdapter;
import com.elbevio.jazhanghui.beans.FollowClassInfo;
import com.elbevio.jazhanghui.beans.SisiTeacherInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.AsyncTaskResponder;
import com.elbevio.jazhanghui.httpTask.CancelFollowTask;
import com.elbevio.jazhanghui.httpTask.ClassAttentionTask;
import com.elbevio.jazhanghui.httpTask.ClassDetailsTask;
import com.elbevio.jazhanghui.httpTask.Result;
import com.elbevio.jazhanghui.httpTask.StatisticsTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.dialog.ClassCompareDialog;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;
import com.elbevio.jazhanghui.views.dialog.DialogClickListener;
import com.elbevio.jazhanghui.views.dialog.LeftTimesDialog;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.config.XesConfig.ResponseStatus;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.ClassInfos.ClassInfosAll;
import com.elbevio.xesspeiyou.services.AuthStatusService;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResult;
import com.elbevio.xesspeiyou.services.GetRegistListService;
import com.elbevio.xesspeiyou.services.GetSameContinueClassService;
import com.elbevio.xesspeiyou.services.RegistQueueService;
import com.elbevio.xesspeiyou.services.RegistService;
import com.elbevio.xesspeiyou.services.TransferClassService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as list host, badge click listener, adapter row-action listener and responder for every
 * DataService call started here. The Handler below is an anonymous inner class, and onDestroy
 * empties its queue so that no queued poll or delayed runnable runs after the activity is gone.
 */
@SuppressLint("HandlerLeak")
public class FollowListActivity extends BaseListActivity<FollowClassInfo>
		implements OnClickListener, FollowClassAdapter.OnItemActionListener,
		DataServiceResponder {

	/**
	 * Used as the what of delayed poll messages. retryHandler ignores what, so this value only
	 * labels the message in the queue.
	 */
	private final int requestRegist = 1;
	private final int requestTransfer = 2;
	private final int requestQueue = 3;

	/**
	 * Blocks a second delete or register while one is in flight. It is cleared when an operation
	 * starts and set back to true by setSelectedType or by either button of the delete dialog.
	 */
	boolean canOperate = true;
	/**
	 * The row the current operation acts on. Every later callback (auth, regist, queue, transfer)
	 * reads its cla_id and writes its type, so it must be set before any of those services start.
	 */
	FollowClassInfo selectedClass;
	/**
	 * 0 for a plain registration, 1 for a transfer. It changes the wording of a queue failure toast,
	 * and only a transfer's queue result with code 4 or 6 goes to handleTransferResult.
	 */
	int registerMode;
	int pendingType = 1;

	/**
	 * Queue key taken from the regist or chclProcess reply and overwritten by each operation.
	 * queryRegistQueue sends it, so it must be set before the first poll.
	 */
	private String queueKey;
	
	/**
	 * Created on the first successful plain registration and reused afterwards; only its message
	 * is set again each time.
	 */
	private LeftTimesDialog leftTimesDialog;
	/**
	 * Created once and reused. Its compare listener is replaced on every same-term lookup.
	 */
	ClassCompareDialog compareDialog;

	/**
	 * The already-held same-term class found by getSameContinueClass; onRegistClick resets it to
	 * null. A non-null value makes queue code 5 show a transfer toast instead of the payment
	 * dialog, and chclVerify and chclProcess use its cla_id as the source class.
	 */
	ClassInfos sameContinueClass;
	
	private View reloadView;
	/**
	 * Chooses the empty-view text in createEmptyView: 1 means no network, 2 means no followed
	 * classes, 3 means the load failed. The initial 0 gives empty text.
	 */
	int emptyReason;
	/**
	 * After a load failure has shown the error empty view, later failures only toast; nothing here
	 * sets it back to true.
	 */
	boolean allowRetry = true;
	
	/**
	 * Count badge. Together with businessNameView it is shown or hidden by setBusinessNameVisible,
	 * and tapping either opens JiaoFeiActivity.
	 */
	private TextView businessNameMarkView;
	private TextView businessNameView;

	/**
	 * Every message, whatever its what, triggers one more queue poll. The handler also carries the
	 * 300 ms runnable that loadData posts when offline.
	 */
	private final Handler retryHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			queryRegistQueue();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitleText("我关注的班级");// 设置标题
		initTitleBar();

		initListView();

		getRefreshListView().setDivider(
				new ColorDrawable(this.getResources().getColor(R.color.graycc)));
		getRefreshListView().setDividerHeight(3);

		// The badge and its label share one click handler; see onClick.
		businessNameView = (TextView) findViewById(R.id.tv_business_name);
		businessNameView.setOnClickListener(this);
		businessNameMarkView = (TextView) findViewById(R.id.tv_business_name_mark);
		businessNameMarkView.setOnClickListener(this);
		
	}
	
	/**
	 * Runs each time the activity becomes visible again, so the badge count is fetched afresh on
	 * every return to this screen.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		loadRegistList();
	}

	@Override
	protected void onDestroy() {
		// Drops pending queue polls and the offline empty-view runnable so that neither touches
		// views after destruction.
		retryHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_follow_list;
	}

	@Override
	protected final BaseInfoAdapter<FollowClassInfo> createAdapter() {
		// The adapter is built only once, but this activity is registered again as its row-action
		// listener on every call.
		if (adapter == null) {
			adapter = new FollowClassAdapter(this, dataList, getRefreshListView());
		}
		((FollowClassAdapter) adapter).setOnItemActionListener(this);
		return adapter;
	}

	@Override
	protected final void loadData() {
		// When offline, a toast shows at once; 300 ms later the loading indicator is hidden and
		// the no-network empty view appears, posted through retryHandler so onDestroy can cancel
		// it. When online, a successful Result goes to onFollowResult, and anything else,
		// including a null Result, goes to onFollowError.
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			retryHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					dismissLoading();
					emptyReason = 1;
					showEmptyView();
				}
			}, 300);
			return;
		}

		// 执行我关注的课程网络请求
		ClassAttentionTask attentionTask = new ClassAttentionTask(this,
				XESUserInfo.sharedUserInfo().getUserId(),
				new AsyncTaskResponder() {
					@Override
					public void onLoading() {
					}

					@SuppressWarnings("unchecked")
					@Override
					public void onResult(Result result) {
						if (result != null && result.isSuccess()) {
							onFollowResult((ArrayList<FollowClassInfo>) result
									.getData());
						} else {
							onFollowError();
						}
					}
				});
		attentionTask.startTask();
	}

	/**
	 * Applies a loaded list only while the base class is in its normal-load state; in any other
	 * state the list is dropped and only the loading indicator is hidden. A non-empty list
	 * replaces the adapter contents and resets pageIndex to 1. An empty or null list shows the
	 * no-followed-classes empty view.
	 */
	private void onFollowResult(ArrayList<FollowClassInfo> result) {
		dismissLoading();
		if (requestStatus == BaseListActivity.RequestStatus.loadNormal) {
			if (result != null && result.size() > 0) {
				pageIndex = 1;
				adapter.clear();
				adapter.addAll(result);
				adapter.notifyDataSetChanged();
			} else {
				emptyReason = 2;
				showEmptyView();
			}
		}
	}

	/**
	 * Every failure shows a toast; only the first also switches to the error empty view, as
	 * tracked by allowRetry.
	 */
	private void onFollowError() {
		dismissLoading();
		DialogUtils.showToast(this, "系统开小差,请您下拉刷新再试");
		// 只在第一次失败时显示错误提示页
		if (allowRetry) {
			emptyReason = 3;
			showEmptyView();
			allowRetry = false;
		}
	}

	@Override
	protected final void onListPageChange(int pageNumber) {

	}

	/**
	 * Asks for confirmation before unfollowing. canOperate stays false while the dialog is open
	 * and is restored by either button; only the right button goes on to deleteFollow.
	 */
	@Override
	public final void onDeleteFollow(final FollowClassInfo classInfo) {
		if (!canOperate) {
			return;
		}
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			canOperate = true;
			return;
		}
		canOperate = false;
		selectedClass = classInfo;
		ConfirmDialog2 deleteFollowDialog = new ConfirmDialog2(this, false);
		deleteFollowDialog.setCancelOptions(false, false);
		SpannableString stringCannle = new SpannableString("取消");
		stringCannle.setSpan(new ForegroundColorSpan(Color.GRAY), 0,
				stringCannle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		deleteFollowDialog.setContent(new SpannableString(""), new SpannableString(
				"删除关注班级将收不到名额消息提醒了"), stringCannle, new SpannableString("确认"));

		deleteFollowDialog.setOnConfirmListener(new ConfirmDialog2.OnConfirmListener() {
			@Override
			public void onLeftClick(Dialog dialog) {
				canOperate = true;
				dialog.dismiss();
			}

			@Override
			public void onRightClick(Dialog dialog) {
				canOperate = true;
				dialog.dismiss();
				// 取消关注班级
				deleteFollow(classInfo);
			}
		});
		deleteFollowDialog.show();
		// The statistics event is sent when the dialog opens, whichever button is pressed later.
		new StatisticsTask(this, classInfo.cla_id, "gzbj_gz", "2").startTask();
	}

	/**
	 * Reloads the whole list once the cancel request returns, whether it succeeded or not, so the
	 * rows match the server. The loading indicator shown here is hidden by loadData's result
	 * handlers.
	 */
	private void deleteFollow(FollowClassInfo classInfo) {
		showLoading();
		new CancelFollowTask(this, classInfo.cla_id, new AsyncTaskResponder() {
			@Override
			public void onLoading() {
			}

			@Override
			public void onResult(Result result) {
				loadData();
			}
		}).startTask();
	}

	/**
	 * Starts a plain registration. It rejects a full class and offline use, records the row, marks
	 * it type 1, then asks AuthStatusService whether this login is still valid. The
	 * ACTION_AUTH_STATUS branch of onResult continues from there.
	 */
	@Override
	public final void onRegistClick(final FollowClassInfo classInfo) {
		if (!canOperate) {
			return;
		}
		// A full class is rejected locally, before the network check.
		if (classInfo.isMaxNum()) {
			CommonUtils.myToast(FollowListActivity.this, "该班级还没有名额，下拉刷新试试");
			return;
		}
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			return;
		}
		registerMode = 0;
		sameContinueClass = null;
		selectedClass = classInfo;
		setSelectedType(1);
		// This must come after setSelectedType, which sets canOperate back to true; in the other
		// order a second tap could start another registration while this one runs.
		canOperate = false;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("loginUid", XESUserInfo.sharedUserInfo().uid);
		params.put("singleNumber", XESUserInfo.sharedUserInfo().singleNumber);
		String host = XesConfig.getHostUrl("Ucenter");
		AuthStatusService authStatusService = new AuthStatusService(this, FollowListActivity.this,
				host, XesConfig.ACTION_AUTH_STATUS, params);
		authStatusService.executeTask();

		ClassDetailsTask task = new ClassDetailsTask(this, "myclass");
		task.startTask();
	}

	/**
	 * Records an outcome on selectedClass, re-enables row actions and redraws the list, so
	 * selectedClass must be non-null. The shown code uses 1 while registering, 2 after success, 3
	 * mostly when a regist or transfer request reports failure, and 0 when the attempt is dropped
	 * elsewhere: auth, queue code 2, the compare dialog, the same-term lookup or a caught
	 * exception.
	 */
	public final void setSelectedType(int type) {
		selectedClass.type = type;
		canOperate = true;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Asks for the queued result under queueKey, sent both as the mkey query parameter and in the
	 * params map. The reply returns to onResult under "getRegistQueueRes.php", which may schedule
	 * this method again through retryHandler.
	 */
	final void queryRegistQueue() {
		String regUrl = XesConfig.getQueueUrl("getRegistQueueRes.php");
		regUrl = new StringBuilder().append(regUrl).append("?mkey="+queueKey).toString();
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("mkey", queueKey);
		RegistQueueService req = new RegistQueueService(this, FollowListActivity.this,
				regUrl, "getRegistQueueRes.php", params);
		req.executeTask();
	}

	/**
	 * Transfer pre-check from sameContinueClass (source) to selectedClass (target). It is reached
	 * only from the compare dialog, which opens only after sameContinueClass is assigned. The
	 * reply arrives in the chclVerify branch of onResult.
	 */
	private void chclVerify() {
		String host = XesConfig.getApiUrl("changeClasses");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("sourceClaId", sameContinueClass.cla_id);
		params.put("targetClaId", selectedClass.cla_id);
		params.put("regWay", "3");
		TransferClassService transferClassService = new TransferClassService(
				this, this, host, "chclVerify", params);
		transferClassService.executeTask();
	}
	
	/**
	 * Requests only a count (returnCount 1), which the getRegistList branch of onResult logs as
	 * unpaid classes and shows on the badge.
	 */
	private void loadRegistList() {
		Logs.logI("getNoPayClassList invoked.", FollowListActivity.this);

		String host = XesConfig.getApiUrl("classes");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("isCheckRXCE", "1");
		params.put("isSatisfied", "1");
		params.put("returnCount", "1");

		GetRegistListService registListService = new GetRegistListService(
				this, FollowListActivity.this, host, "getRegistList", params);
		registListService.setReturnCount(1);
		registListService.executeTask();
	}

	@Override
	public void onLoading() {

	}

	/**
	 * Single callback for every DataService started here. It branches on result.action, and each
	 * branch either starts the next service in the chain or ends the operation through
	 * setSelectedType, handleRegistResult or handleTransferResult. Unmatched actions are ignored.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onResult(DataServiceResult result) {

		if (result.action.equals(XesConfig.ACTION_AUTH_STATUS)) {
			try {
				// A succeeded auth check with a true result means this login is still current. A
				// failed cast or a null result falls into the catch, which resets the row to type
				// 0.
				if (result.msg
						.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
					if ((Boolean) result.result) {
						String host = XesConfig.getApiUrl("classes");
						Map<String, Object> params = new HashMap<String, Object>();

						params.put("mode", "0");
						params.put("stuId", XESUserInfo.sharedUserInfo()
								.getUserId());
						// Only the selected id is sent. The reply's msgText is read as a JSON
						// object keyed by class id, so the selected cla_id picks this class's
						// entry.
						params.put("claIds",
								new String[] { selectedClass.cla_id });
						params.put("isCheckLeftCount", "1");
						params.put("isCheckGrade", "1");
						params.put("isCheckOver", "1");
						params.put("isCheckDegree", "1");
						// 是否进行报名时间的校验
						params.put("isCheckRegistTime", "1");
						params.put("isCheckLevel", "1");
						params.put("regWay", "3");

						RegistService regService = new RegistService(this,
								FollowListActivity.this, host, "regist", params);
						regService.executeTask();
					} else {
						CommonUtils.myToast(FollowListActivity.this,
								"您的账号已在其他手机登录，请退出重新登录进行报名");
						setSelectedType(0);
					}
				} else if (result.msg
						.equals(ResponseStatus.STATUSCODE_SOCKET_TIME_OUT
								.code)
						|| result.msg
								.equals(ResponseStatus.STATUSCODE_NETWORK_ERROR
										.code)) {
					// On a timeout or network error the row is reset without a toast.
					setSelectedType(0);
				} else {
					CommonUtils.myToast(FollowListActivity.this,
							"您的账号已在其他手机登录，请退出重新登录进行报名");
					setSelectedType(0);
				}
			} catch (Exception e) {
				Logs.logI("exception:可能：您的帐号已在其他终端登录",
						FollowListActivity.this);
				setSelectedType(0);
			}
		}

		else if (result.action.equals("regist")) {
			try {
				// success and queue are read through toString and parsed. A missing key throws,
				// lands in the catch below, and is reported as a failure with type 3.
				Map<String, Object> resultMap = (Map<String, Object>) result.result;
				boolean success = Boolean.parseBoolean(resultMap.get("success")
						.toString());
				boolean queue = Boolean.parseBoolean(resultMap.get("queue")
						.toString());
				if (success) {
					// The server queued the request: msgText maps the class id to a queue key, and
					// polling starts. For example, msgText {"123":"k"} with cla_id 123 gives
					// queueKey "k".
					if (queue) {
						try {
							queueKey = new JSONObject(result.msgText)
									.getString(selectedClass.cla_id);
							queryRegistQueue();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Logs.logI("报名:操作成功，未使用队列，这里根据不同的返回码进行处理", FollowListActivity.this);
						JSONObject keyobj2 = new JSONObject(result.msgText);
						// Without a queue, the per-class result code sits in msgText under cla_id.
						// info is null here, so a not-started reply shows no start time.
						String result2 = keyobj2.getString(selectedClass.cla_id);
						handleRegistResult(result2, null);
					}
				} else {
					if (queue) {
						Logs.logI("报名失败.", FollowListActivity.this);
						CommonUtils.myToast(FollowListActivity.this, "报名失败.");
						setSelectedType(3);
					} else {
						// On failure without a queue, result.msg itself is the result code.
						handleRegistResult(result.msg, null);
					}
				}
			} catch (Exception e) {
				Logs.logI("报名失败..." + e, FollowListActivity.this);
				CommonUtils.myToast(FollowListActivity.this, "报名失败.");
				setSelectedType(3);
			}
		}

		else if (result.action.equals("getRegistQueueRes.php")) {
			try {
				Map<String, Object> resultMap = (Map<String, Object>) result.result;
				// Queue reply codes are handled as follows: 1 and 3 keep polling, 2 is a failure,
				// 4 and 6 carry a business code, 5 is success, and any other code is ignored.
				String resCode = resultMap.get("code").toString();

				// 稍后再次查询排队结果
				if (resCode.equals("1") || resCode.equals("3")) {
					// Each 1 or 3 reply schedules exactly one more poll 2000 ms later. The loop
					// ends when another code arrives, when parsing throws, or when onDestroy
					// clears the handler.
					retryHandler.sendEmptyMessageDelayed(requestRegist, 2000);
				} else if (resCode.equals("2")) {
					// The wording follows registerMode, and the row goes back to type 0 rather
					// than 3.
					CommonUtils.myToast(this, registerMode == 0 ? "报名失败"
							: "转班失败");
					setSelectedType(0);
				} else if (resCode.equals("4") || resCode.equals("6")) {
					// Codes 4 and 6 carry the business code in "msg"; handleTransferResult also
					// gets it for a transfer.
					// handleTransferResult runs last, so its setSelectedType call wins wherever
					// both set the type. A same-term-class code starts the lookup in
					// handleRegistResult and is skipped by handleTransferResult.
					String code = resultMap.get("msg").toString();
					handleRegistResult(code, resultMap.get("info").toString());
					if (registerMode == 1) {
						handleTransferResult(code);
					}
				} else if (resCode.equals("5")) {
					// Code 5 is success for both flows, and a non-null sameContinueClass marks a
					// transfer. The transfer toast then depends on whether the source class has
					// reg_ispay "1".
					if (sameContinueClass != null) {
						if (!StringUtil
								.isNullOrEmpty(sameContinueClass.reg_ispay)
								&& sameContinueClass.reg_ispay.equals("1")) {
							CommonUtils.myToast(this, "转班成功，点击已缴费班级进行查看");
						} else {
							CommonUtils.myToast(this, "转班成功，点击待缴费进行缴费");
						}
					} else {
						if (leftTimesDialog == null) {
							leftTimesDialog = new LeftTimesDialog(this, false);
							leftTimesDialog.setCancelOptions(false, true);
							leftTimesDialog.setButtonText("我知道了");
							leftTimesDialog.setDialogClickListener(new DialogClickListener() {

								@Override
								public void onRightClick(Dialog dialog) {
									dialog.dismiss();
								}

								@Override
								public void onLeftClick(Dialog dialog) {
									dialog.dismiss();
								}
							});
						}
						leftTimesDialog
								.setMessage("恭喜报名成功,请在24小时内缴费,过期将删除名额");
						leftTimesDialog.show();
					}
					// Both flows then mark the row as type 2, show a placeholder badge and refetch
					// the count; the broadcast announces the successful registration to receivers
					// of that action.
					refreshAfterRegist();
					sendBroadcast(new Intent(
							"action_receive_registed_success"));
				}

			} catch (Exception e) {
				setSelectedType(0);
				e.printStackTrace();
			}
		}

		else if (result.action.equals("getSameContinueClass")) {
			try {
				ClassInfosAll classInfosAll = (ClassInfosAll) result.result;
				// The first returned class is taken as the same-term class. If it is the followed
				// class itself, the user already holds it and the attempt ends with type 0.
				if (classInfosAll.classInfo != null
						&& classInfosAll.classInfo.size() > 0) {
					sameContinueClass = classInfosAll.classInfo.get(0);
					if (sameContinueClass != null
							&& selectedClass != null
							&& sameContinueClass.cla_id
									.equals(selectedClass.cla_id)) {
						CommonUtils.myToast(this, "相同类型的班级只能报一个喔");
						Logs.logI("已有同期班...............", this);
						setSelectedType(0);
					} else {
						Logs.logI("有续报同期班id，为原来班级id："
								+ sameContinueClass.cla_id, null);
						// Otherwise the user may switch. The right button sets transfer mode and
						// starts chclVerify; the left button closes the dialog and resets the row
						// to type 0.
						if (compareDialog == null) {
							compareDialog = new ClassCompareDialog(this);
						}
						compareDialog
								.setOnCompareListener(new ClassCompareDialog.OnCompareListener() {
									@Override
									public void onRightClick(Dialog dialog) {
										registerMode = 1;
										chclVerify();
									}

									@Override
									public void onLeftClick(Dialog dialog) {
										dialog.dismiss();
										setSelectedType(0);
									}
								});
						compareDialog
								.setCompareType(0);
						compareDialog.setShowTips(false);

						// The first argument to setCompareClasses is built from the held
						// sameContinueClass and the second from selectedClass. The two types name
						// some fields differently, so the venue comes from getAddr in one and
						// getPlaceStr in the other, and the picture domain from tea_picture_domain
						// in one and domain in the other.
						ClassInfos newClass = new ClassInfos();
						newClass.cla_name = sameContinueClass.cla_name;
						newClass.cla_classdate_name = sameContinueClass.cla_classdate_name;
						newClass.cla_classtime_names = sameContinueClass.cla_classtime_names;
						newClass.cla_venue_name = sameContinueClass.getAddr();
						newClass.cla_teacher_names = sameContinueClass.tea_teacher_name;
						newClass.tea_picture_url = sameContinueClass.tea_picture_url;
						newClass.tea_picture_domain = sameContinueClass.tea_picture_domain;
						newClass.cla_start_date = sameContinueClass.cla_start_date;
						newClass.cla_end_date = sameContinueClass.cla_end_date;

						ClassInfos currentClass = new ClassInfos();
						currentClass.cla_name = selectedClass.cla_name;
						currentClass.cla_classdate_name = selectedClass.cla_classdate_name;
						currentClass.cla_classtime_names = selectedClass.cla_classtime_names;
						currentClass.cla_venue_name = selectedClass.getPlaceStr();
						currentClass.cla_teacher_names = selectedClass.tea_teacher_name;
						currentClass.tea_picture_url = selectedClass.tea_picture_url;
						currentClass.tea_picture_domain = selectedClass.domain;
						currentClass.cla_start_date = selectedClass.cla_start_date;
						currentClass.cla_end_date = selectedClass.cla_end_date;
						compareDialog.setCompareClasses(newClass, currentClass);
						compareDialog.show();
					}
				} else {
					// An empty or missing list gets the same toast as holding this class already.
					CommonUtils.myToast(this, "相同类型的班级只能报一个喔");
					setSelectedType(0);
				}
			} catch (Exception e) {
				setSelectedType(0);
				e.printStackTrace();
			}
		}

		else if (result.action.equals("chclVerify")) {
			// The pre-check passed, so chclProcess runs the actual transfer with the same source
			// and target ids.
			if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
				Logs.logI("转班校验成功,执行转班操作>>", FollowListActivity.this);
				String host = XesConfig.getApiUrl("changeClasses");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("mode", "0");
				params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
				params.put("sourceClaId", sameContinueClass.cla_id);
				params.put("targetClaId", selectedClass.cla_id);
				params.put("ccaType", "3");
				params.put("isCheckRxcs", "1");
				TransferClassService transferClassService = new TransferClassService(
						this, FollowListActivity.this, host, "chclProcess",
						params);
				transferClassService.executeTask();
			} else {
				// The pre-check failed. Each known code maps to a toast or the apply dialog,
				// unknown codes are logged with a generic toast, and every path ends with type 3.
				// When msgText is present it supplies the start time in the too-early message.
				String code = result.msg;
				String msg = result.msgText;
				if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_REQUEST_PARAMS_IS_NULL
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHCLVERIFY_CLASS_INVALIDATE
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHCLVERIFY_STUDENT_USAGE_FAILE
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHCLVERIFY_REPORT_INFO_FAILE
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_SOURCE_CLASS_FAILE
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_CLASS_TIME_FAILE
								.code)) {
					CommonUtils.myToast(this, "转班失败");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_GET_TRANSFER_CLASS_COUNT_FAILE_A
								.code)) {
					CommonUtils.myToast(this, "您已经没有转班机会");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_GET_TRANSFER_CLASS_COUNT_FAILE_B
								.code)) {
					CommonUtils.myToast(this, "您已经没有转班机会");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_TERM_FAILE
								.code)) {
					CommonUtils.myToast(this, "目标班级不符合转班条件");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_COURSE_COUNT_FAILE
								.code)) {
					CommonUtils.myToast(this, "目标班级不符合转班条件");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_YEAR_FAILE
								.code)) {
					CommonUtils.myToast(this, "目标班级不符合转班条件");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_TOTAL_PAY_FAILE
								.code)) {
					CommonUtils.myToast(this, "目标班级不符合转班条件");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_SUBJECT_FAILE
								.code)) {
					CommonUtils.myToast(this, "目标班级不符合转班条件");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CHECK_NOT_SAME_FAILE
								.code)) {
					CommonUtils.myToast(this, "已上课次不相同，不能转班");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_IS_SIGNED
								.code)) {
					CommonUtils.myToast(this, "相同类型的班级只能报一个喔");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_GRADE_NO_ALLOW
								.code)) {
					CommonUtils.myToast(this, "目标班级超出年级限制");
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_TIME_IS_EARLIER
								.code)) {
					CommonUtils.myToast(
							this,
							"尚未到报名时间"
									+ (StringUtil.isNullOrEmpty(msg) ? ""
											: ("," + msg + "开始抢报")));
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_TEST_NO_PASSED
								.code)) {
					showValidDialog();
				} else if (code
						.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_LEVEL
								.code)) {
					showValidDialog();
				} else {
					Logs.logI("转班失败，并查是否有新增code：" + code,
							FollowListActivity.this);
					CommonUtils.myToast(this, "转班失败");
				}
				setSelectedType(3);
			}
		} else if (result.action.equals("chclProcess")) {
			// result.result is compared with the strings "{}", "" and "null". A Map never equals
			// these, so any non-null map reaches the cast below.
			if (result.result != null && !result.result.equals("{}")
					&& !result.result.equals("")
					&& !result.result.equals("null")) {
				Logs.logI("-12.5 转班班级处理接口-返回结果正常，继续执行。",
						FollowListActivity.this);

				Map<String, Object> resultMap = (Map<String, Object>) result.result;

				boolean success = Boolean.parseBoolean(resultMap.get("success")
						.toString());
				if (success) {
					boolean queue = Boolean.parseBoolean(resultMap.get("queue")
							.toString());
					if (queue) {
						try {
							JSONObject keyobj = new JSONObject(result.msgText);
							// The transfer's queue key is stored under the source and target ids
							// joined without a separator; for example, source 12 and target 34
							// give the key "1234".
							queueKey = keyobj
									.getString(sameContinueClass.cla_id
											+ selectedClass.cla_id);
							queryRegistQueue();// 请求排队队列任务
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Logs.logI("转班:操作成功，未使用队列，这里根据不同的返回码进行处理", FollowListActivity.this);
						// Without a queue, and also on failure below, the code in result.msg
						// decides the outcome.
						handleTransferResult(result.msg);
					}
				} else {
					handleTransferResult(result.msg);
				}
			} else {
				Logs.logI("-12.5 转班班级处理接口-返回结果异常：包含'{}','','null',null",
						FollowListActivity.this);
				// An empty or null reply ends the transfer with type 0.
				CommonUtils.myToast(this, "操作失败.");
				setSelectedType(0);
			}
		} else if (result.action.equals("getRegistList")) {
			// A non-zero count shows that number on the badge. "0", an empty string or a failed
			// request hides both views. A successful reply with a null result leaves the badge as
			// it was.
			if (result.msg
					.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (result.result != null) {
					String returnCount = (String) result.result;
					Logs.logI("未缴费班级数量：" + returnCount, this);
					if (returnCount != null && !returnCount.equals("")
							&& !returnCount.equals("0")) {
						setBusinessNameVisible(true,Integer.parseInt(returnCount));	
					} else {
						setBusinessNameVisible(false, 0);
					}
				}
			} else {
				Logs.logI("未缴费班级数量：未获得", this);
				setBusinessNameVisible(false,0);
			}
		}

	}

	/**
	 * Turns a registration result code into feedback. Success refreshes the badge and returns with
	 * the row at type 2. The same-term code starts the getSameContinueClass lookup and returns
	 * without touching the row, so canOperate stays false until that lookup answers. Every other
	 * code shows a toast or the apply dialog and ends with type 3.
	 */
	private void handleRegistResult(String code, String info) {
		// 请求成功回调
		if (code.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
			CommonUtils.myToast(FollowListActivity.this, "恭喜您报名成功啦，请在24小时内缴费；过期未缴名额会自动删除哦~");
			Logs.logI("+_+恭喜您，报名成功。请去待缴费班级中进行缴费。", this);
			refreshAfterRegist();
			loadRegistList();

			return;
		}

		// 非成功状态码回调
		if (code.equals(ResponseStatus.STATUSCODE_REGIST_ED_YET.code)) {
			CommonUtils.myToast(this, "已报此班级");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_STUID_NULL
				.code)) {
			CommonUtils.myToast(this, "学员信息有误");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_CLASS_NOT_EXIST
				.code)) {
			CommonUtils.myToast(this, "此班级已取消，请选择其他班级");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_NO_LEFT
				.code)) {
			CommonUtils.myToast(this, "好可惜哦，名额被别人抢走了");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_MISMATCH
				.code)) {
			// The message combines the user's grade name with the class's grade name.
			CommonUtils.myToastLong(this, "抱歉，暂不支持"
					+ XESUserInfo.sharedUserInfo().gradeName + "学生报"
					+ selectedClass.cla_grade_name + "的课程；特殊情况请拨打：10000000");
		} else if (code
				.equals(ResponseStatus.STATUSCODE_REGIST_HAS_SAME_CLASS
						.code)) {
			// 有同期班，查询同期班信息
			String url = XesConfig.getApiUrl("classes");
			// The reply arrives in the getSameContinueClass branch of onResult.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
			params.put("claId", selectedClass.cla_id);
			GetSameContinueClassService classService = new GetSameContinueClassService(
					this, this, url, "getSameContinueClass", params);
			classService.executeTask();
			return;
		} else if (code
				.equals(ResponseStatus.STATUSCODE_REGIST_LEVEL_MISMATCH
						.code)) {
			CommonUtils.myToast(this, "班次不符合");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_CLASS_OVER
				.code)) {
			CommonUtils.myToast(this, "此班级已结课，请选择其他班级");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_NOT_START
				.code)) {
			Logs.logI("尚未到报名时间STATUSCODE_REGIST_NOT_START", this);
			CommonUtils.myToast(
					this,
					"尚未到报名时间"
							+ (StringUtil.isNullOrEmpty(info) ? "" : ("," + info + "开始报名")));
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_OTHER_CITY
				.code)) {
			showValidDialog();
		} else if (code
				.equals(ResponseStatus.STATUSCODE_REGIST_NO_WITH_SPEIYOU_AND_APP
						.code)) {
			CommonUtils.myToast(this, "此班不能在网上报名.");
		} else if (code.equals(ResponseStatus.STATUSCODE_REGIST_NO_SET_RIGST_TIME.code)) {
			CommonUtils.myToast(this, "此班还未设置报名时间,请稍后再试!(50311)");
		} else {
			Logs.logI("[else]报名失败" + code, FollowListActivity.this);
			CommonUtils.myToast(this, "报名失败");
		}
		setSelectedType(3);
	}

	/**
	 * Feedback for a transfer result code. The same-term code is left to handleRegistResult.
	 * Success marks type 2 and broadcasts as a registration does. Any other code ends with type 3,
	 * with a toast only for the codes listed.
	 */
	private void handleTransferResult(String code) {
		if (code.equals(ResponseStatus.STATUSCODE_REGIST_HAS_SAME_CLASS
				.code)) {
			// 同期班不在此处处理

		} else if (code.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
			CommonUtils.myToast(this, "转班成功");
			setSelectedType(2);
			sendBroadcast(new Intent("action_receive_registed_success"));
		} else {
			if (code.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_PARAMS_ERROR
					.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_CLASS_INVALIDATE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_STUDENT_INVALIDATE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_REPORT_INFO_INVALIDATE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_REPORT_CLASS_COUNT_INVALIDATE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_REST_COUNT_FULL
							.code)) {
				CommonUtils.myToast(this, "好可惜哦，名额被别人抢走了");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_INSERT_TRANSFER_HISTORY_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_LISTEN_LISENCE_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_REPORT_CLASS_COUNT_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_REPORTED_CLASS_COUNT_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_TARGET_CLASS_STATUS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_SOURCE_CLASS_STATUS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_TRANSFER_CLASS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_REPORTED_SAME_TERM_CLASS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_READY_TARGET_TERM_CLASS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_CHECK_READY_TARGET_TERM_CLASS_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_INSERT_TRANSFER_COUNT_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_MODIFY_TRANSFER_COUNT_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_COMMIT_MISSION_FAILE
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			} else if (code
					.equals(ResponseStatus.STATUSCODE_TRANSEFER_CLASS_PROCESS_REST_CLASS_COUNT_FIFFERENT
							.code)) {
				CommonUtils.myToast(this, "转班失败");
			}
			setSelectedType(3);
		}
	}

	/**
	 * Opens the shared apply dialog and passes whether SisiTeacherInfo currently holds valid data.
	 * Both buttons only close it, and neither changes the row.
	 */
	private void showValidDialog() {
		DialogUtils.showApplyForDialog(this, SisiTeacherInfo.isValidData(),
				new DialogClickListener() {

					@Override
					public void onLeftClick(Dialog dialog) {
						dialog.dismiss();
					}

					@Override
					public void onRightClick(Dialog dialog) {
						dialog.dismiss();						
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_business_name:
		case R.id.tv_business_name_mark:
			Intent intent =  new Intent();
			intent.setClass(this, JiaoFeiActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Marks the row done and passes count 0, so the badge shows "+1" at once. The refetch then
	 * replaces that placeholder with the server's count.
	 */
	private void refreshAfterRegist() {
		setSelectedType(2);
		setBusinessNameVisible(true,0);
		loadRegistList();
	}
	
	/**
	 * With visiable true, count 3 shows "3", and 0 or a negative count shows "+1". With false,
	 * both views are hidden with INVISIBLE, which keeps their layout space, and the old text stays
	 * in place.
	 */
	private void setBusinessNameVisible(boolean visiable, int count){
		if (visiable) {
			if (count <= 0) {
				businessNameMarkView.setText("+1");
			} else {
				businessNameMarkView.setText(count+"");
			}
		}
		businessNameMarkView.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
		businessNameView.setVisibility(!visiable ? View.INVISIBLE : View.VISIBLE);
		Logs.logI("这"+visiable + "@@@" + "tvBusinessName visiable:"+businessNameView.getVisibility(), this);
		Logs.logI("这"+visiable + "@@@" + "tvBusinessNameMark visiable:"+businessNameMarkView.getVisibility(), this);
	}

	@Override
	protected final View createEmptyView() {
		// The reload layout is inflated once and reused; only the hint text changes with
		// emptyReason.
		if (reloadView == null) {
			reloadView = inflater.inflate(R.layout.reload, null);
		}

		TextView hitTv = (TextView) reloadView.findViewById(R.id.hitTv);
		String hitMsg = "";
		// Any value other than 1, 2 or 3, including the initial 0, leaves hitMsg empty.
		switch (emptyReason) {
		case 1:
			hitMsg = "网络连接失败，尝试下拉刷新试试";
			break;
		case 2:
			hitMsg = "你还没有关注的班级，去尝试选课报班";
			break;
		case 3:
			hitMsg = "系统开小差，尝试下拉刷新试试";
			break;
		default:
			break;
		}
		hitTv.setText(hitMsg);
		return reloadView;
	}
}
