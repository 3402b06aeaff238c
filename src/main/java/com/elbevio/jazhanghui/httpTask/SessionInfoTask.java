package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeachersListItem;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 会话对方的资料（本地缺姓名或头像时取）：姓名、头像、用户类型
 */
public class SessionInfoTask extends BaseHttpTask<TeachersListItem, Object> {

	private final String userId;

	public SessionInfoTask(Context context, String userId, TaskCallback<TeachersListItem, Object> callback) {
		super(context, callback);
		this.userId = userId;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", userId);
		get(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<TeachersListItem>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "im/getSessionInfo.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("userId", userId);
		return toQueryString(map);
	}
}
