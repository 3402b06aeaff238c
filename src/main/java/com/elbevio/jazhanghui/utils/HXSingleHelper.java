/*
 * Runs a chained sign-in to the chat IM service for a student and reports the outcome to one
 * listener. Callers set a listener and parameters on the shared instance, then call start. With
 * isUpdateToken the chain first logs into the user service to learn areaCode and uid. It then
 * fetches the student id, requests the IM password, and logs into EMChatManager, logging out again
 * when isLogOut is set. The fields are shared state between these steps and are filled in as each
 * response arrives.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.httpTask.HttpTaskRequest;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.im.EasemobIdsUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.LoginDataService;
import com.elbevio.xesspeiyou.services.StudentDataService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class HXSingleHelper implements BaseDataService.DataServiceResponder {
	/**
	 * Lazily created single instance, so its fields keep their values from one run to the next.
	 */
	private static HXSingleHelper helper;
	static final Object mLock = new Object();

	/**
	 * Failure codes passed to faile, one per step that can stop the chain: bad input, no network,
	 * failed user login, no student id, IM password request failed, IM login failed, IM logout
	 * failed.
	 */
	public static final int HX_LOGIN_ERROR = 405;
	public static final int HX_PASSWORD_ERROR = 404;
	public static final int STUDENT_ID_ERROR = 403;
	public static final int TOKEN_ERROR = 402;
	public static final int NETWORK_ERROR = 401;
	public static final int PARAMS_ERROR = 400;
	public static final int HX_LOGOUT_ERROR = 406;

	private boolean isUpdateToken;
	private String password;
	private String loginName;
	private String uid;
	private String areaCode;
	private String studId;
	private Context context;
	private HXSingleHelperListener listener;
	private boolean isLogOut;

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * creating an instance.
	 */
	public static HXSingleHelper getInstens() {
		if (helper == null)
			synchronized (mLock) {
				if (helper == null)
					helper = new HXSingleHelper();
			}
		return helper;
	}

	/**
	 * Only one credential set is stored per call: with isUpdateToken the login name and password
	 * are kept and areaCode is left for loginWsSuccess to fill; otherwise areaCode is kept and the
	 * login fields keep any earlier values.
	 */
	public void setParams(Context context, boolean isUpdateToken, boolean isLogOut, String uid, String areaCode, String loginName, String password) {
		this.context = context;
		this.isUpdateToken = isUpdateToken;
		this.isLogOut = isLogOut;
		this.uid = uid;

		if (!isUpdateToken) {
			this.areaCode = areaCode;
		} else {
			this.loginName = loginName;
			this.password = password;
		}
	}

	/**
	 * setParams and setOnSingleListener must be called first, since every step reads those fields.
	 */
	public void start() {
		if (isUpdateToken) {
			soapLogin(loginName, password);
		} else {
			getStuInfo();
		}
	}

	/**
	 * 本地登录认证
	 */
	private void soapLogin(String loginName, String password) {
		if (StringUtil.isNullOrEmpty(loginName) || StringUtil.isNullOrEmpty(password)) {
			listenerCallBack(false, PARAMS_ERROR);
			return;
		}

		if (!CommonUtils.isNetWorkAvaiable(context)) {
			listenerCallBack(false, NETWORK_ERROR);
			return;
		}

		// Only the encrypted form is sent; the reply arrives in onResult under authUserOperation.
		password = CommonUtils.encryption(password);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("loginName", loginName);
		params.put("password", password);
		params.put("singleSign", "1");
		String url = XesConfig.buildUserServiceWsdlUrl("Ucenter");
		LoginDataService dataService = new LoginDataService(context, this, url, XesConfig.authUserOperation, params);
		dataService.executeTask();
	}

	/**
	 * 获取用户关联的学生信息
	 */
	private void getStuInfo() {
		if (StringUtil.isNullOrEmpty(uid)) {
			listener.faile(PARAMS_ERROR);
			return;
		}

		if (!CommonUtils.isNetWorkAvaiable(context)) {
			listenerCallBack(false, NETWORK_ERROR);
			return;
		}

		// The service URL embeds areaCode, so areaCode must already be set; the reply arrives in
		// onResult under stuInfoOperation.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("uid", uid);
		StudentDataService dataService = new StudentDataService(context, HXSingleHelper.this,
				getFrontAPIURL("student"), XesConfig.stuInfoOperation, params);
		dataService.executeTask();
	}

	/**
	 * 登录环信IM
	 */
	private void HXLogin() {
		if (!CommonUtils.isNetWorkAvaiable(context)) {
			listenerCallBack(false, NETWORK_ERROR);
		} else {
			// The request carries studId and areaCode, and a successful reply hands back the IM
			// password as a string.
			HttpTaskRequest httpTaskRequest = new HttpTaskRequest(
					context, new HttpCallback<String, Object>() {
				@Override
				public void onSuccess(String password) {
					// The IM user name is derived from studId and areaCode; a null name (see
					// getStuImUserIdFromBusinessId) ends in HX_LOGIN_ERROR.
					String userName = getStuImUserIdFromBusinessId(HXSingleHelper.this.studId,
							EasemobIdsUtil.BusinessType.STUDENT);
					/*避免网络异常情况,获取环信用户密码失败,使用SharedPreferences保存的环信密码登录环信*/
					if(StringUtil.isNullOrEmpty(password)){
						password = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, "");
					}
					if (StringUtil.isNullOrEmpty(userName)
							|| StringUtil.isNullOrEmpty(password)) {
						listenerCallBack(false, HX_LOGIN_ERROR);
					} else {
						EMChatManager.getInstance().login(userName, password,
								new EMCallBack() {
									@Override
									public void onSuccess() {
										// When isLogOut is set, success is reported only after the
										// logout that follows also succeeds.
										if (isLogOut){
											HXLogout();
										}else {
											listener.success();
										}
									}

									@Override
									public void onProgress(int arg0, String arg1) {

									}

									@Override
									public void onError(int arg0, String arg1) {
										listenerCallBack(false, HX_LOGIN_ERROR);
									}
								});
					}
				}

				@Override
				public void onFailure(Throwable error, String content) {
					listenerCallBack(false, HX_PASSWORD_ERROR);
				}
			});
			httpTaskRequest.setStudentId(studId);
			httpTaskRequest.setAreaCode(areaCode);
			httpTaskRequest.startRequest();
		}
	}

	private void HXLogout() {
		EMChatManager.getInstance().logout(new EMCallBack() {
			@Override
			public void onSuccess() {
				HXSingleHelper.this.listener.success();
			}

			@Override
			public void onProgress(int i, String s) {

			}

			@Override
			public void onError(int i, String s) {
				HXSingleHelper.this.listener.faile(HX_LOGOUT_ERROR);
			}
		});
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// A network status fails the chain whatever step produced it, before the action is
		// checked.
		if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
			listener.faile(NETWORK_ERROR);
		} else if (result.action.equals(XesConfig.authUserOperation)) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				loginWsSuccess(result);

				// loginWsSuccess may have filled these; both are needed, because the student
				// request uses uid and its URL uses areaCode.
				if (!StringUtil.isNullOrEmpty(uid)
						&& !StringUtil.isNullOrEmpty(areaCode)) {
					getStuInfo();
				} else {
					listenerCallBack(false, TOKEN_ERROR);
				}
			} else {
				listenerCallBack(false, TOKEN_ERROR);
			}
		} else if (result.action.equals(XesConfig.stuInfoOperation)) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				studentResult(result);

				// studentResult clears studId first, so an empty, "{}" or unparsable reply leaves
				// it empty and fails here.
				if (!StringUtil.isNullOrEmpty(studId)) {
					HXLogin();
				} else {
					listenerCallBack(false, STUDENT_ID_ERROR);
				}
			} else {
				listenerCallBack(false, STUDENT_ID_ERROR);
			}
		}
	}

	private void studentResult(BaseDataService.DataServiceResult result) {
		// studId is cleared first, so a value from an earlier run never carries over. An empty or
		// "{}" body leaves it empty and only changes result.msg.
		studId = null;
		if (result.result == null || result.result.equals("") || result.result.toString().equals("{}")) {
			result.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
			return;
		}

		try {
			JSONObject rs = NBSJSONObjectInstrumentation.init((String) result.result);
			if (rs.has("stu_id")) {
				studId = rs.getString("stu_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			result.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
		}
	}

	/**
	 * A JSON error is swallowed, leaving areaCode and uid as they were; onResult then decides on
	 * those values.
	 */
	private void loginWsSuccess(BaseDataService.DataServiceResult result) {
		if (result.result == null || result.result.equals("{}") || result.result.equals("") || result.result.equals("null")) {
			return;
		}
		try {
			JSONObject rs = NBSJSONObjectInstrumentation.init((String) result.result);
			// area_code from the reply always replaces areaCode, but uid is taken from the reply
			// only when none was supplied, so a uid passed to setParams wins.
			if (rs.has("area_code")) {
				areaCode = rs.getString("area_code");
			}
			if (StringUtil.isNullOrEmpty(uid)) {
				if (rs.has("uid")) {
					uid = rs.getString("uid");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loading notifications from the data services are ignored.
	 */
	@Override
	public void onLoading() {
	}

	/**
	 * Builds the service address by inserting areaCode after one host label. Example with
	 * primaryHost "a.b.c/" and areaCode "12": outside environment 3 the host part becomes
	 * "a12.b.c/"; in environment 3 with "p.a.b.c/" it becomes "p." plus "a12.b.c/".
	 */
	private String getFrontAPIURL(String serviceName) {
		String environment = XesConfig.primaryHost;
		StringBuffer pre = new StringBuffer();
		String[] host = environment.split("\\.");
		StringBuffer str_host;
		int beginSize;

		// environment 3 keeps the first host part as a prefix before the area code
		if (XesConfig.environmentIndex != 3) {
			beginSize = 1;
			pre = new StringBuffer("");
			str_host = new StringBuffer(host[0]);
		} else {
			pre.append(host[0]);
			pre.append(".");
			str_host = new StringBuffer(host[1]);
			beginSize = 2;
		}

		str_host.append(areaCode);
		// Rejoins the remaining labels with the dots that the split removed.
		for (int i = beginSize; i < host.length; i++) {
			str_host.append(".");
			str_host.append(host[i]);
		}

		String frontURL = String.format("%s%s%sService.php?wsdl", pre.toString(),
				str_host.toString(), StringUtil.toUpperCase4FirstLetter(serviceName)
		);

		return frontURL;
	}

	/**
	 * Any exception from buildId is swallowed and null is returned, which HXLogin reports as
	 * HX_LOGIN_ERROR.
	 */
	private String getStuImUserIdFromBusinessId(String businessId,
			EasemobIdsUtil.BusinessType studentId) {
		String buildId = null;
		try {
			buildId = EasemobIdsUtil.buildId(businessId, areaCode, studentId);
		} catch (Exception e) {
		}
		return buildId;
	}

	public void setOnSingleListener(HXSingleHelperListener helperListener) {
		this.listener = helperListener;
	}

	/**
	 * Without a listener the outcome is dropped.
	 */
	private void listenerCallBack(boolean isSuccess, int code) {
		if (listener != null) {
			if (isSuccess) {
				listener.success();
			} else {
				listener.faile(code);
			}
		}
	}

	/**
	 * success is called once the whole chain finishes; faile receives one of the codes above.
	 */
	public interface HXSingleHelperListener {
		void success();

		void faile(int code);
	}
}
