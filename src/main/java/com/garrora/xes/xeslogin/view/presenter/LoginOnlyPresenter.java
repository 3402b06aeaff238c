/*
 * Runs the login screen's server calls: WeChat union-id login, code login, uid-and-token login,
 * student-number lookup, kicking other devices, logout, number-and-password login and phone-type
 * checks. Each method first returns if the view is gone, and most first check connectivity, then
 * wrap a LoginApis call with NetHelper and attach a subscriber that sends the result to one view
 * callback and logs it through LoginBusinessTrack. All DNS-aware subscribers share the static
 * httpDnsErrorTime counter through dealHttpDnsError and reset it in clearDnsErrorTime.
 * addSubscribe hands each request to RxPresenter so it stays tied to the presenter.
 */
package com.garrora.xes.xeslogin.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.Token;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.WxLoginParam;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetDnsSubscriber;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.util.PrefKey;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class LoginOnlyPresenter extends RxPresenter<LoginOnlyContract.View> implements
		LoginOnlyContract.Presenter {

	/**
	 * API proxy taken once from the LoginNetManager singleton and used by every request method
	 * below.
	 */
	private final LoginApis mApi;

	public LoginOnlyPresenter(LoginOnlyContract.View mView) {
		super(mView);
		mApi = LoginNetManager.getInstance().getApi();
		// Sets the RSA public key through a static setter as soon as the presenter exists, so
		// encryption is ready before queryAccountIsNumber runs.
		RSA.setRsaPublicKey(JNIUtil.getRsaKey());
	}

	/**
	 * Count of connect, unknown-host and timeout errors in a row. It is static, so every presenter
	 * instance and every subscriber adds to the same count.
	 */
	public static int httpDnsErrorTime;

	/**
	 * Returns true when the error was a connection, DNS or timeout failure and the view has been
	 * told, so the caller skips super.onError; any other Throwable returns false and the counter
	 * is untouched.
	 */
	public boolean dealHttpDnsError(Throwable e) {
		if (!((e instanceof ConnectException) || (e instanceof UnknownHostException) || (e instanceof
				SocketTimeoutException))) {
			return false;
		}
		httpDnsErrorTime++;
		if (mView != null) {
			mView.hideLoadingDialog();
		}
		// Starting from 0: the first and second errors make 1 and 2 and show the net-error tip;
		// the third makes 3, shows the question dialog and resets to 0. With no view, the count
		// still rises but is never reset here.
		if (httpDnsErrorTime > 2 && mView != null) {
			mView.showQuestionDialog();
			httpDnsErrorTime = 0;
		} else {
			if (mView != null) {
				mView.showNetErrorTip();
			}
		}
		return true;
	}

	@Override
	public void loginWx(String unionId, String force_login) {
		if (mView == null) {
			return;
		}
		Context context = mView.getContext();
		// Fails fast with a toast and an interrupt log when offline, so no request is built or
		// subscribed.
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			ToastUtil.show(context, context.getResources().getString(R.string.network_no_connect));

			LoginBusinessTrack.loginInterrupt("微信登录,网络异常;退出登录流程");
			return;
		}
		WxLoginParam param = new WxLoginParam();
		param.force_login = force_login;
		param.unionId = unionId;
		// Both success and failure go to mView.loginWx, so the view must read the response itself
		// to tell them apart.
		addSubscribe(NetHelper.getInstance().request(mApi.wxLogin(param),
				new NetDnsSubscriber<BaseResponse<UserBean>>(mView, 1) {

					@Override
					public void onDataSuccess(BaseResponse<UserBean> data) {
						super.onDataSuccess(data);
						LoginBusinessTrack.loginTalWxResult("培优微信登录接口", LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "",
								GsonUtil.gson().toJson(param));
						if (mView != null) {
							mView.loginWx(data);
						}
					}

					@Override
					public void onDataFailed(BaseResponse data) {
						super.onDataFailed(data);
						if (mView != null) {
							mView.loginWx(data);
						}
					}



					@Override
					public void onError(Throwable e) {
						// Network-type errors are logged as failures here because dealHttpDnsError
						// has already updated the UI; other errors go to the base subscriber's
						// default handling instead.
						if (!dealHttpDnsError(e)) {
							super.onError(e);
						}else {
							LoginBusinessTrack.loginTalWxResult("培优微信登录接口", LoginBusinessTrack.apm_point_result_fail,
									tempRequestID, e.getMessage(),
									GsonUtil.gson().toJson(param));
						}
					}

					@Override
					public void clearDnsErrorTime() {
						super.clearDnsErrorTime();
						httpDnsErrorTime = 0;
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.loginTalWxResult("培优微信登录接口", LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error,
								GsonUtil.gson().toJson(param));
					}
				}));
	}

	@Override
	public void codLogin(String talUnionId) {
		if (mView == null) {
			return;
		}
		Context context = mView.getContext();
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			String string = context.getResources().getString(R.string.network_no_connect);
			LoginBusinessTrack.loginInterrupt("培优code登录前网络异常;登录流程退出;");
			ToastUtil.show(context, string);
			return;
		}
		Map<String, String> map = new HashMap<>();
		map.put("code", talUnionId);
		// businessChannel is sent only when the view gives a non-empty value; otherwise the
		// request carries just the code.
		if (!TextUtils.isEmpty(mView.getBusinessChannel())) {
			map.put("businessChannel", mView.getBusinessChannel());
		}
		addSubscribe(NetHelper.getInstance().request(mApi.codeLogin(map),
				new NetDnsSubscriber<BaseResponse<UserBean>>(mView, 1) {

					@Override
					public void onDataSuccess(BaseResponse<UserBean> data) {
						// The log records the request map as JSON next to the subscriber's
						// tempRequestID, so one attempt can be matched across success and failure
						// logs.
						if (mView == null) {
							return;
						}
						LoginBusinessTrack.talCodeLoginResult("培优code登录接口",
								LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "", GsonUtil.gson().toJson(map));
						mView.talCodeLogin(data);
					}

					@Override
					public void onNetFailed(int code, String error) {
						super.onNetFailed(code, error);
						if (mView == null) {
							return;
						}
						// A transport failure gives the view null, while a server-side failure
						// passes the failed response, so talCodeLogin must handle both.
						mView.talCodeLogin(null);
					}

					@Override
					public void onDataFailed(BaseResponse data) {
						super.onDataFailed(data);
						if (mView == null) {
							return;
						}
						mView.talCodeLogin(data);
					}

					@Override
					public void onError(Throwable e) {
						if (!dealHttpDnsError(e)) {
							super.onError(e);
						}else {
							LoginBusinessTrack.talCodeLoginResult("培优code登录接口",
									LoginBusinessTrack.apm_point_result_fail,
									tempRequestID, e.getMessage(), GsonUtil.gson().toJson(map));
						}
					}

					@Override
					public void clearDnsErrorTime() {
						super.clearDnsErrorTime();
						httpDnsErrorTime = 0;
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.talCodeLoginResult("培优code登录接口",
								LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error, GsonUtil.gson().toJson(map));
					}
				}));
	}

	@Override
	public void userIdWithTokenLogin(String uid, String validData) {
		if (mView == null) {
			return;
		}
		Context context = mView.getContext();
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			String string = context.getResources().getString(R.string.network_no_connect);
			LoginBusinessTrack.loginInterrupt("userIdWithToken登录前网络异常;登录流程退出;");
			ToastUtil.show(context, string);
			return;
		}
		// Same flow and callbacks as codLogin, but it sends uid and validData and tags its logs
		// with a different interface label.
		Map<String, String> map = new HashMap<>();
		map.put("uid", uid);
		map.put("validData", validData);
		addSubscribe(NetHelper.getInstance().request(mApi.userIdWithTokenLogin(map),
				new NetDnsSubscriber<BaseResponse<UserBean>>(mView, 1) {

					@Override
					public void onDataSuccess(BaseResponse<UserBean> data) {
						if (mView == null) {
							return;
						}
						LoginBusinessTrack.talCodeLoginResult("培优userIdWithToken登录接口",
								LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "", GsonUtil.gson().toJson(map));
						mView.talCodeLogin(data);
					}

					@Override
					public void onNetFailed(int code, String error) {
						super.onNetFailed(code, error);
						if (mView == null) {
							return;
						}
						mView.talCodeLogin(null);
					}

					@Override
					public void onDataFailed(BaseResponse data) {
						super.onDataFailed(data);
						if (mView == null) {
							return;
						}
						mView.talCodeLogin(data);
					}

					@Override
					public void onError(Throwable e) {
						if (!dealHttpDnsError(e)) {
							super.onError(e);
						}else {
							LoginBusinessTrack.talCodeLoginResult("培优userIdWithToken登录接口",
									LoginBusinessTrack.apm_point_result_fail,
									tempRequestID, e.getMessage(), GsonUtil.gson().toJson(map));
						}
					}

					@Override
					public void clearDnsErrorTime() {
						super.clearDnsErrorTime();
						httpDnsErrorTime = 0;
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.talCodeLoginResult("培优userIdWithToken登录接口",
								LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error, GsonUtil.gson().toJson(map));
					}

				}));
	}

	@Override
	public void queryAccountIsNumber(String userCard) {
		if (null == mView) {
			return;
		}
		Context context = mView.getContext();
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			ToastUtil.show(context, context.getResources().getString(R.string.network_no_connect));
			LoginBusinessTrack.loginInterrupt("使用学员编号登录前,网络异常;登录流程退出");
			return;
		}
		// The card number is RSA-encrypted with the key from JNIUtil before sending; the logs
		// below record only this encrypted form.
		String encrypt = RSA.encryptByPublic(userCard, JNIUtil.getRsaKey());
		addSubscribe(NetHelper.getInstance().request(mApi.queryAccountIsNumber(encrypt),
				new NetDnsSubscriber<BaseResponse<Token>>(mView, 4) {

					@Override
					public void onDataSuccess(BaseResponse<Token> response) {
						// The talId is stored in preferences before the view check, so it persists
						// even if the screen has already been detached.
						if (null != response && null != response.getData()) {
							PrefKey.putTalId(response.getData().talId);
						}
						if (mView == null) {
							return;
						}
						LoginBusinessTrack.getTalIDResult("培优接口获取talID",
								LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "", "[encryptCardNum = " + encrypt + "]");
						mView.getNumResult(response);
					}

					@Override
					public void onNetFailed(int code, String error) {
						super.onNetFailed(code, error);
						if (mView == null) {
							return;
						}
						mView.getNumResult(null);
					}

					@Override
					public void onDataFailed(BaseResponse response) {
						super.onDataFailed(response);
						if (mView == null) {
							return;
						}
						mView.getNumResult(response);
					}

					@Override
					public void onError(Throwable e) {
						if (!dealHttpDnsError(e)) {
							super.onError(e);
						}else {
							LoginBusinessTrack.getTalIDResult("培优接口获取talID",
									LoginBusinessTrack.apm_point_result_fail,
									tempRequestID, e.getMessage(), "[encryptCardNum = " + encrypt + "]");
						}
					}

					@Override
					public void clearDnsErrorTime() {
						super.clearDnsErrorTime();
						httpDnsErrorTime = 0;
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.getTalIDResult("培优接口获取talID",
								LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error, "[encryptCardNum = " + encrypt + "]");
					}
				}));
	}

	@Override
	public void queryOtherDevice(CodeBean token) {
		if (mView == null) {
			return;
		}
		// Uses a plain NetSubscriber with no connectivity pre-check and no onError override, so
		// network errors never reach dealHttpDnsError or its counter.
		addSubscribe(NetHelper.getInstance().request(mApi.queryOtherDevice(token),
				new NetSubscriber<BaseResponse>(mView, 4) {

					@Override
					public void onDataSuccess(BaseResponse response) {
						if (mView == null) {
							return;
						}
						LoginBusinessTrack.loginKickOutResult("多设备强踢其他设备接口结果",
								LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "", "[token = " + token + "]");
						mView.otherDevice(response);
					}

					@Override
					public void onNetFailed(int code, String error) {
						super.onNetFailed(code, error);
						if (mView == null) {
							return;
						}
						mView.otherDevice(null);
					}

					@Override
					public void onDataFailed(BaseResponse response) {
						super.onDataFailed(response);
						if (mView == null) {
							return;
						}
						mView.otherDevice(response);
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.loginKickOutResult("多设备强踢其他设备接口结果",
								LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error, "[token = " + token + "]");
					}
				}));
	}

	@Override
	public void loginOut() {
		if (mView == null) {
			return;
		}
		HashMap<String, String> map = new HashMap<>();
		// The current token is sent as a bearer header; on a server or transport failure the view
		// gets null rather than the failed response.
		map.put("Custom-Authorization", "Bearer " + TokenUtil.getToken());
		addSubscribe(NetHelper.getInstance().request(mApi.loginOut(map),
				new NetSubscriber<BaseResponse>(mView, 1) {

					@Override
					public void onDataSuccess(BaseResponse response) {
						if (mView == null) {
							return;
						}
						mView.loginOutInfo(response);
					}

					@Override
					public void onDataFailed(BaseResponse response) {
						super.onDataFailed(response);
						if (mView == null) {
							return;
						}
						mView.loginOutInfo(null);
					}

					// Unlike the other onNetFailed overrides, this one does not call super, so any
					// default handling from the base subscriber is skipped.
					@Override
					public void onNetFailed(int code, String error) {
						if (mView == null) {
							return;
						}
						mView.loginOutInfo(null);
					}
				}));
	}

	@Override
	public void numberLogin(CodeBean codeBean) {
		if (null == mView) {
			return;
		}
		Context context = mView.getContext();
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			ToastUtil.show(context, context.getResources().getString(R.string.network_no_connect));
			LoginBusinessTrack.loginInterrupt("talIdLoginByPassword接口调用前，网络异常;登录流程退出");
			return;
		}
		// Sends the CodeBean as given and logs it as JSON; the flow matches codLogin, with results
		// delivered to numberLoginResult.
		addSubscribe(NetHelper.getInstance().request(mApi.numberLogin(codeBean),
				new NetDnsSubscriber<BaseResponse<UserBean>>(mView, 1) {

					@Override
					public void onDataSuccess(BaseResponse<UserBean> response) {
						if (mView == null) {
							return;
						}
						LoginBusinessTrack.talNumLoginResult("培优talIdLoginByPassword登录接口",
								LoginBusinessTrack.apm_point_result_succ,
								tempRequestID, "", GsonUtil.gson().toJson(codeBean));
						mView.numberLoginResult(response);
					}

					@Override
					public void onNetFailed(int code, String error) {
						super.onNetFailed(code, error);
						if (mView == null) {
							return;
						}
						mView.numberLoginResult(null);
					}

					@Override
					public void onDataFailed(BaseResponse response) {
						super.onDataFailed(response);
						if (mView == null) {
							return;
						}
						mView.numberLoginResult(response);
					}

					@Override
					public void onError(Throwable e) {
						if (!dealHttpDnsError(e)) {
							super.onError(e);
						}else {
							LoginBusinessTrack.talNumLoginResult("培优talIdLoginByPassword登录接口",
									LoginBusinessTrack.apm_point_result_fail,
									tempRequestID, e.getMessage(), GsonUtil.gson().toJson(codeBean));
						}
					}

					@Override
					public void clearDnsErrorTime() {
						super.clearDnsErrorTime();
						httpDnsErrorTime = 0;
					}

					@Override
					public void onFailed(int code, String error) {
						super.onFailed(code, error);
						LoginBusinessTrack.talNumLoginResult("培优talIdLoginByPassword登录接口",
								LoginBusinessTrack.apm_point_result_fail,
								tempRequestID, error, GsonUtil.gson().toJson(codeBean));
					}
				}));
	}

	@Override
	public void checkPhoneType(String phone, String areaCode) {
		if (null == mView) {
			return;
		}
		Context context = mView.getContext();
		if (!NetworkUtil.isNetAvailable(NetHelper.getContext())) {
			mView.hideLoadingDialog();
			ToastUtil.show(context, context.getResources().getString(R.string.network_no_connect));
			return;
		}
		Map<String, String> map = new HashMap<>();
		map.put("phone", phone);
		map.put("areaCode", areaCode);
		// No tracking here, and onError is not overridden, so network errors take the base
		// subscriber's default path.
		addSubscribe(NetHelper.getInstance().request(mApi.checkPhoneType(map),
				new NetDnsSubscriber<BaseResponse<String>>(mView, 3) {

					@Override
					public void onDataSuccess(BaseResponse<String> response) {
						if (mView == null) {
							return;
						}
						mView.checkPhoneResult(response);
					}

					// Overrides onFailed without calling super and passes just the error text to
					// checkPhoneError.
					@Override
					public void onFailed(int code, String error) {
						if (mView == null) {
							return;
						}
						mView.checkPhoneError(error);
					}
				}));
	}

}
