package com.elbevio.jazhanghui.business;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.config.XesConfig.ResponseStatus;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResult;
import com.elbevio.xesspeiyou.services.RegistQueueService;
import com.elbevio.xesspeiyou.services.RegistService;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 给一个班级报名：发报名请求（同FollowListActivity的报名），服务端走排队时每2秒查一次排队结果，
 * 期间显示等待框。结果交给SignUpListener：onStart，然后onSuccess或onFail(业务码，网络失败为-1)，最后onFinish
 */
public class ClassSignupDialog implements DataServiceResponder {

	public interface SignUpListener {
		void onStart();

		void onSuccess();

		void onFail(int failCode);

		void onFinish();
	}

	/** 网络失败或回复无法解析 */
	public static final int FAIL_NETWORK = -1;
	private static final String ACTION_REGIST = "regist";
	private static final String ACTION_QUEUE = "getRegistQueueRes.php";
	private static final long QUEUE_QUERY_INTERVAL = 2000L;

	private final Activity activity;
	private final SignUpListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Dialog waitingDialog;
	private boolean cancelable = true;
	private boolean preselect;
	private String classId;
	private String queueKey;

	public ClassSignupDialog(Activity activity, SignUpListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void setClassInfo(XESClassInfo classInfo) {
		this.classId = classInfo == null ? null : classInfo.classId;
	}

	public void setClassInfos(ClassInfos classInfos) {
		this.classId = classInfos == null ? null : classInfos.cla_id;
	}

	/** 预选不在这里办理（见预选任务），true时报名请求不带报名时间校验 */
	public void setPreselect(boolean preselect) {
		this.preselect = preselect;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void start() {
		signUp();
	}

	public void signUp() {
		listener.onStart();
		if (classId == null || classId.length() == 0) {
			finish(false, FAIL_NETWORK);
			return;
		}
		showWaiting();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("claIds", new String[] { classId });
		params.put("isCheckLeftCount", "1");
		params.put("isCheckGrade", "1");
		params.put("isCheckOver", "1");
		params.put("isCheckDegree", "1");
		params.put("isCheckRegistTime", preselect ? "0" : "1");
		params.put("isCheckLevel", "1");
		params.put("regWay", "3");
		new RegistService(activity, this, XesConfig.getApiUrl("classes"), ACTION_REGIST, params).executeTask();
	}

	private void queryQueue() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mkey", queueKey);
		new RegistQueueService(activity, this, XesConfig.getQueueUrl(ACTION_QUEUE) + "?mkey=" + queueKey, ACTION_QUEUE,
				params).executeTask();
	}

	@Override
	public void onLoading() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResult(DataServiceResult result) {
		try {
			Map<String, Object> map = (Map<String, Object>) result.result;
			if (ACTION_REGIST.equals(result.action)) {
				boolean success = Boolean.parseBoolean(String.valueOf(map.get("success")));
				boolean queue = Boolean.parseBoolean(String.valueOf(map.get("queue")));
				if (success && queue) {
					queueKey = new JSONObject(result.msgText).getString(classId);
					queryQueue();
				} else if (success) {
					handleCode(new JSONObject(result.msgText).getString(classId));
				} else {
					handleCode(result.msg);
				}
			} else if (ACTION_QUEUE.equals(result.action)) {
				String code = String.valueOf(map.get("code"));
				if ("1".equals(code) || "3".equals(code)) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!activity.isFinishing()) {
								queryQueue();
							}
						}
					}, QUEUE_QUERY_INTERVAL);
				} else if ("5".equals(code)) {
					finish(true, 0);
				} else if ("4".equals(code) || "6".equals(code)) {
					handleCode(String.valueOf(map.get("msg")));
				} else {
					finish(false, parseCode(code));
				}
			}
		} catch (Exception e) {
			finish(false, FAIL_NETWORK);
		}
	}

	private void handleCode(String code) {
		if (ResponseStatus.STATUSCODE_SUCCEED.code.equals(code)) {
			finish(true, 0);
		} else {
			finish(false, parseCode(code));
		}
	}

	private static int parseCode(String code) {
		try {
			return Integer.parseInt(code);
		} catch (Exception e) {
			return FAIL_NETWORK;
		}
	}

	private void finish(boolean success, int code) {
		dismissWaiting();
		if (success) {
			listener.onSuccess();
		} else {
			listener.onFail(code);
		}
		listener.onFinish();
	}

	private void showWaiting() {
		if (waitingDialog == null) {
			waitingDialog = CommonUtils.myProgressDialog(activity);
		}
		if (waitingDialog != null && !activity.isFinishing() && !waitingDialog.isShowing()) {
			waitingDialog.setCancelable(cancelable);
			waitingDialog.show();
		}
	}

	private void dismissWaiting() {
		if (waitingDialog != null && waitingDialog.isShowing()) {
			waitingDialog.dismiss();
		}
	}
}
