/*
 * Signs in with a phone number and a verification code. parser() sends a GET to
 * verifyCode/checkCode.json with phoneNumber and validateCode, signed with an md5 of the code.
 * When rlt is true and code is "000000", it copies the profile fields at the top level of the
 * reply into the shared XESUserInfo, sets personalType to "1" and sends 10000. An empty body, a
 * non-success reply or malformed JSON sends 10001, and a failed request sends 250.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷登录处理器
 */
public class ShortCutLoginParser {
	private final static String TAG = ShortCutLoginParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;
	
	public ShortCutLoginParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "verifyCode/checkCode.json";
		RequestParams params = new RequestParams();
		params.put("phoneNumber", paramMap.get("phoneNumber"));
		// The map key is "validCode" while the request field is validateCode.
		params.put("validateCode", paramMap.get("validCode"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		// The md5 is taken from the code, not the phone number, unlike the other parsers, which
		// sign the user identifier.
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("validCode"), false));
		client.get(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			if (handler != null)
				handler.sendEmptyMessage(250);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1, null);
			if (StringUtil.isNullOrEmpty(arg1)) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10001;
					handler.sendMessage(msg);
				}
				return;
			}
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				//验证成功
				if (rlt && status.equals("000000")) {
					// These fields come from the top-level object, not from a data field. Each is
					// required, so a missing one throws partway through, leaving the earlier
					// fields overwritten while 10001 is sent.
					XESUserInfo.sharedUserInfo().gradeName = object.getString("stuGrade");
					XESUserInfo.sharedUserInfo().gradeId = object.getString("stuGradeId");
					XESUserInfo.sharedUserInfo().userId = object.getString("stuId");
					XESUserInfo.sharedUserInfo().name = object.getString("stuName");
					XESUserInfo.sharedUserInfo().gender = object.getString("stuSex");
					XESUserInfo.sharedUserInfo().email = object.getString("stuEmail");
					XESUserInfo.sharedUserInfo().priseIntroduction = object.getString("stuPriseIntroduction");
					XESUserInfo.sharedUserInfo().cityName = object.getString("stuCity");
					XESUserInfo.sharedUserInfo().iconUrl = object.getString("stuImg");
					// The score is replaced outright here, whereas CheckClassParser adds to it.
					XESUserInfo.sharedUserInfo().score = object.getInt("score");
					XESUserInfo.sharedUserInfo().personalType = "1";

					// A blank name from the reply falls back to the entered phone number. For
					// example, an empty stuName leaves the number as the name.
					if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().name)) {
						XESUserInfo.sharedUserInfo().name = paramMap.get("phoneNumber");
					}

					Message msg = Message.obtain();
					msg.what = 10000;
					if (handler != null)
						handler.sendMessage(msg);
				} else {
					Message msg = Message.obtain();
					msg.what = 10001;
					if (handler != null)
						handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10001;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
