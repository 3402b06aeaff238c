/*
 * Updates the user's profile on the server, optionally uploading a new photo, and stores the
 * returned icon URL in the shared XESUserInfo. parser() builds a POST from userId and the photo
 * path in paramMap. The inner handler sets iconUrl and sends 11002 on success, or 11003 on a
 * rejected or malformed reply. A network failure gives 250.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserInfoParser {

	private static final String TAG = UpdateUserInfoParser.class
			.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public UpdateUserInfoParser(Handler handler, Map<String, String>params) {
		super();
		this.handler = handler;
		this.paramMap=params;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url=JzhConfig.basePath+"userInfo/updateUser.json";
		Logs.logV(TAG, "url="+url, null);
		RequestParams params=new RequestParams();
		params.put("userId", paramMap.get("userId"));
		// photo is a local file path. When it is empty, no file part is added and only userId is
		// posted.
		if(!StringUtil.isNullOrEmpty(paramMap.get("photo"))){
			File file=new File(paramMap.get("photo"));
			try {
				InputStream is=new FileInputStream(file);
				// If the file cannot be opened, the exception is dropped and the request goes out
				// without the photo.
				params.put("photo", is, "updateImg.png", "application/octet-stream");
			} catch (Exception e) {
			}
			
		}
		if(XESUserInfo.sharedUserInfo().cityCode==null)
			client.addHeader("area","");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		// The md5 header is derived from userId, the same value sent as a parameter.
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"),false));
		client.post(url,params, new MyAsyncHttpResponseHandler());
	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null)
				handler.sendEmptyMessage(250);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1.toString(), null);
			try {
				JSONObject object = new JSONObject(arg1.toString());
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				// Both rlt true and code "000000" are needed; any other reply gives 11003.
				if (rlt && status.equals("000000")) {
					// iconUrl is replaced before 11002 is posted, so a receiver of that message
					// can read the new URL from the shared info.
					XESUserInfo.sharedUserInfo().iconUrl=object.getString("data");
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 11002;
						handler.sendMessage(msg);
					}
				} else {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 11003;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 11003;
					handler.sendMessage(msg);
				}
			}
		}

	}
}
