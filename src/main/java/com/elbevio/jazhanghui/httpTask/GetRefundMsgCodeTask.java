package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 申请退费前，向报名时留的手机发送短信验证码
 */
public class GetRefundMsgCodeTask extends BaseHttpTask<Object, Object> {
	private final String registId;
	private final String userId;

	public GetRefundMsgCodeTask(Context context, String registId, String userId, HttpCallback<Object, Object> callback) {
		super(context, callback);
		this.registId = registId;
		this.userId = userId;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "registId", registId);
		params = addParam(params, "userId", userId);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "refund/sendMsgCode.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("registId", registId);
		map.put("userId", userId);
		return toQueryString(map);
	}
}
