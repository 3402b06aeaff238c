package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 上报用户在线状态：回到前台时"1"（已登录）或"0"（未登录）；不关心回复
 */
public class UserStateTask extends BaseHttpTask<Object, Object> {
	private final String state;

	public UserStateTask(Context context, String state) {
		super(context, null);
		this.state = state;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		params = addParam(params, "state", state);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "user/userState.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("userId", XESUserInfo.sharedUserInfo().getUserId());
		map.put("state", state);
		return toQueryString(map);
	}
}
