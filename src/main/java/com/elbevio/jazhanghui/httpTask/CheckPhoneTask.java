package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.DES;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/** 检查手机号能否使用（未被注册）；不能用时服务器回错误码
 */
public class CheckPhoneTask extends BaseHttpTask<Object, Object> {
	private final String phone;

	public CheckPhoneTask(Context context, String phone, HttpCallback<Object, Object> listener) {
		super(context, listener);
		this.phone = phone;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		try {
			params = addParam(params, "phone", DES.encode(AppConfig.DES_KEY, phone));
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	public String getUrlPath() {
		return "User/CheckPhone";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		try {
			map.put("phone", DES.encode(AppConfig.DES_KEY, phone));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return toQueryString(map);
	}
}
