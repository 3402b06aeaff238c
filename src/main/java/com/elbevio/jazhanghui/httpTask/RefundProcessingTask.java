package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.RefundProcessing;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 查询一笔报名的退费进度
 */
public class RefundProcessingTask extends BaseHttpTask<RefundProcessing, Object> {
	private final String registId;
	private final String userId;

	public RefundProcessingTask(Context context, String registId, String userId, HttpCallback<RefundProcessing, Object> callback) {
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
		return new TypeToken<Response<RefundProcessing>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "refund/getRefundProcessing.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("registId", registId);
		map.put("userId", userId);
		return toQueryString(map);
	}
}
