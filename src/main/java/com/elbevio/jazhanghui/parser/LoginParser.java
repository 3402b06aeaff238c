/*
 * Logs a user in by sending a POST to userRecod/login.json with userName, password, deviceToken,
 * deviceType and channel, signed with an md5 of the username. A successful reply fills
 * personalType, userId, name and iconUrl in the shared XESUserInfo and sends 10000 with the push
 * password as msg.obj. An empty body, a non-success reply, empty data, an empty checkClass or
 * malformed JSON sends 10001, and a failed request sends 250.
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
 * 登录认证处理器
 */
public class LoginParser {
	private final static String TAG = LoginParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;
	
	public LoginParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "userRecod/login.json";
		Logs.logV(TAG, "url=" + url,null);
		RequestParams params = new RequestParams();
		// The map key is the lowercase "username" while the request field is userName. The md5
		// below reads the same map entry.
		params.put("userName", paramMap.get("username"));
		params.put("password", paramMap.get("password"));
		params.put("deviceToken", paramMap.get("deviceToken"));
		params.put("deviceType", paramMap.get("deviceType"));
		params.put("channel", paramMap.get("channel"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("username"), false));
		// This request is sent with POST, while the other parsers here use GET.
		client.post(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure",null);
			if (handler != null)
				handler.sendEmptyMessage(250);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess",null);
			Logs.logV(TAG, "arg0=" + arg0,null);
			if (StringUtil.isNullOrEmpty(arg1)) {
				Message msg = Message.obtain();
				msg.what = 10001;
				if (handler != null)
					handler.sendMessage(msg);
				return;
			}
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					if (StringUtil.isNullOrEmpty(data)) {
						Message msg = Message.obtain();
						msg.what = 10001;
						if (handler != null)
							handler.sendMessage(msg);
						return;
					}
					JSONObject dataObject = new JSONObject(data);
					//推送的密码
					String pushPassword = dataObject.getString("pushPassword");
					// These fields are written before checkClass is examined, so a reply with an
					// empty checkClass leaves userId and name updated yet still sends 10001.
					XESUserInfo.sharedUserInfo().personalType = dataObject.getString("userType");
					XESUserInfo.sharedUserInfo().userId = dataObject.getString("userId");
					XESUserInfo.sharedUserInfo().name = dataObject.getString("name");
					String checkClass = dataObject.getString("checkClass");
					if (StringUtil.isNullOrEmpty(checkClass)) {
						Message msg = Message.obtain();
						msg.what = 10001;
						if (handler != null)
							handler.sendMessage(msg);
						return;
					}
					// checkClass arrives as text that holds a nested object, and only its userImg
					// is used from it.
					JSONObject checkClassObject = new JSONObject(checkClass);
					XESUserInfo.sharedUserInfo().iconUrl = checkClassObject.getString("userImg");
					Message msg = Message.obtain();
					msg.what = 10000;
					// The push password read at the start becomes the payload of the 10000
					// message.
					msg.obj = pushPassword;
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
