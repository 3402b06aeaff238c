package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.SeaSideToken;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 用当前学员换取海贝讲堂的登录凭据（token、海贝用户编号、年级、手机号）
 */
public class GetSeaSideTokenTask extends BaseHttpTask<SeaSideToken, Object> {

	private final String userId;

	public GetSeaSideTokenTask(Context context, TaskCallback<SeaSideToken, Object> callback) {
		super(context, callback);
		userId = XESUserInfo.sharedUserInfo().getUserId();
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", userId);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<SeaSideToken>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "seaside/getToken.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("userId", userId);
		return toQueryString(map);
	}
}
