/*
 * Fetches the home-page banner list for the user's city and sends it to a Handler as
 * BulletinBoardItem objects. parser() issues a GET with identification headers, and the response
 * handler copies each entry's img and href into an item. A successful reply yields 15000 with the
 * list, a refused or malformed one yields 15001, and a transport failure yields 250.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.elbevio.jazhanghui.beans.BulletinBoardItem;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHomeBulletinParser {
	private static final String TAG = GetHomeBulletinParser.class.getSimpleName();
	private final Handler handler;

	public GetHomeBulletinParser(Handler handler) {
		this.handler = handler;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "weal/adlist.json";
		Logs.logV(TAG, "url=" + url, null);
		
		// Unlike the other requests in these parsers, a missing city code falls back to the fixed
		// area value 010 instead of an empty header.
		if (XESUserInfo.sharedUserInfo().cityCode == null)
			client.addHeader("area", "010");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        client.addHeader("md5", JzhConfig.getAPIMd5("", false));
        client.get(url, null, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null) {
				handler.sendEmptyMessage(250);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1.toString(), null);
			try {
				JSONObject jsonObject = new JSONObject(arg1);
				boolean rlt = jsonObject.getBoolean("rlt");
				String status = jsonObject.getString("code");
				if (rlt && status.equals("000000")) {
					// Created before data is checked, so an accepted reply with empty data still
					// yields 15000 with an empty list rather than a failure.
					List<BulletinBoardItem> itemMapList = new ArrayList<BulletinBoardItem>();
					String data = jsonObject.getString("data");
					if (!StringUtil.isNullOrEmpty(data)) {
						// data is read as a string only for the emptiness test and then read again
						// as an array. If data is not an array, this throws and the result becomes
						// 15001.
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						for (int index = 0; index < jsonArray.length(); index++) {
							// Each entry needs both img and href; if either is missing, the whole
							// list fails with 15001.
							JSONObject json = jsonArray.getJSONObject(index);
							BulletinBoardItem item = new BulletinBoardItem();
							item.imageUrl = json.getString("img");
							item.href = json.getString("href");
							itemMapList.add(item);
						}
					}
					
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 15000;
						msg.obj = itemMapList;
						handler.sendMessage(msg);
					}
				} else {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 15001;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 15001;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
