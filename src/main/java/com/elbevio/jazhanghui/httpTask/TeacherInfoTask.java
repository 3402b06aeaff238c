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
 * 聊天页取对方（老师 "T"、普通公共帐号 "P"）的资料：姓名、头像、用户类型
 */
public class TeacherInfoTask extends BaseHttpTask<TeachersListItem, Object> {

	private final String userId;
	private final String userTypeCode;

	public TeacherInfoTask(Context context, String userId, String userTypeCode, TaskCallback<TeachersListItem, Object> callback) {
		super(context, callback);
		this.userId = userId;
		this.userTypeCode = userTypeCode;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", userId);
		params = addParam(params, "userType", userTypeCode);
		get(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<TeachersListItem>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "im/getUserInfo.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("userId", userId);
		map.put("userType", userTypeCode);
		return toQueryString(map);
	}
}
