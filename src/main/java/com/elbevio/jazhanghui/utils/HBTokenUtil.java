/*
 * Obtains a token and user ids for the seaside login, either from AccountConstant when a token is
 * already held or by running GetSeaSideTokenTask. A successful fetch is written through
 * saveSeasideData into AccountConstant and LoginStateUtil and sets the login state to true. A
 * failed fetch runs cleanSeasideData, which stores empty values and sets the state to false.
 * Callers learn the outcome through HandleHBCallback, where onSucess or onFailure is followed by
 * onDone.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.content.Intent;

import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.SeaToken;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.elbevio.jazhanghui.beans.SeaSideToken;
import com.elbevio.jazhanghui.httpTask.GetSeaSideTokenTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;

import java.net.URLEncoder;

/**
 * 海贝讲堂Token
 */
public class HBTokenUtil {

	public interface HandleHBCallback {
		void onSucess(String token, String hbUid, String hbgrade);

		void onFailure();

		void onDone();
	}

	/**
	 * A non-empty cached token skips the network call, and on that path a null callback is
	 * skipped. The network path calls callback without a null check, so callers must pass one.
	 */
	public static void getHBToken(final Context context, final HandleHBCallback callback) {
		if (!StringUtil.isNullOrEmpty(AccountConstant.getToken())) {
			if (callback != null) {
				callback.onSucess(AccountConstant.getToken(), AccountConstant.getUserInfo().getUserId(),
						AccountConstant.getUserInfo().getGradeId());
				callback.onDone();
			}
		} else {
			new GetSeaSideTokenTask(context, new HttpCallback<SeaSideToken, Object>() {

				@Override
				public void onSuccess(SeaSideToken data) {
					if (data != null) {
						saveSeasideData(context, data);
					}
					// Saving happens before onSucess, so code in the callback already sees the new
					// token in AccountConstant.
					if (data != null) {
						callback.onSucess(data.token, data.hbUid, data.hbgrade);
					} else {
						callback.onFailure();
					}
					callback.onDone();
				}

				@Override
				public void onFailure(Throwable error, String strMsg) {
					cleanSeasideData(context);
					DialogUtils.showCommonErrorCodeToast3(context, error);
					callback.onFailure();
					callback.onDone();
				}
			}).execute();
		}
	}

	/**
	 * Refreshes the stored token with no callback. Unlike the callback version, it always goes to
	 * the network, even when a token is already cached.
	 */
	public static void getHBToken(final Context context) {

		new GetSeaSideTokenTask(context, new HttpCallback<SeaSideToken, Object>() {

			@Override
			public void onSuccess(SeaSideToken data) {
				saveSeasideData(context, data);
			}

			@Override
			public void onFailure(Throwable error, String strMsg) {
				cleanSeasideData(context);
			}
		}).execute();
	}

	public static void saveSeasideData(Context context, SeaSideToken data) {
		SeaToken token = new SeaToken();
		token.setToken(data.token);
		// The version is fixed at 1 for both saving and clearing.
		token.setVersion(1);
		AccountConstant.setToken(token);
		LoginStateUtil.storeToken(context, token);

		PersonBean bean = new PersonBean();
		bean.setGradeId(data.hbgrade);
		bean.setUserId(data.hbUid);
		bean.setMobile(data.mobile);
		LoginStateUtil.storeGradeInfo(bean);

		LoginStateUtil.setLoginState(context, true);

		LoginStateUtil.storeUserInfo(context, bean);
	}

	/**
	 * Mirrors saveSeasideData with empty strings. Afterwards AccountConstant.getToken returns an
	 * empty token, which getHBToken treats as no cached token and so fetches a new one.
	 */
	public static void cleanSeasideData(Context context) {
		SeaToken token = new SeaToken();
		token.setToken("");
		token.setVersion(1);
		AccountConstant.setToken(token);

		LoginStateUtil.storeToken(context, token);

		PersonBean bean = new PersonBean();
		bean.setGradeId("");
		bean.setUserId("");
		bean.setMobile("");
		LoginStateUtil.storeGradeInfo(bean);
		LoginStateUtil.setLoginState(context, false);

		LoginStateUtil.storeUserInfo(context, bean);
	}

	public static void toHBActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		context.startActivity(intent);
	}
	
	/**
	 * URL-encodes the token as UTF-8; for example, "a b+c" becomes "a+b%2Bc". A null or empty
	 * token, or an encoding exception, yields "".
	 */
	public static String getEncoderToken(String token) {
		if(!StringUtil.isNullOrEmpty(token)){
			try {
				token = URLEncoder.encode(token, "UTF-8");
			} catch (Exception e) {
				return "";
			}
			return token;
		}
		return "";
	}

}
