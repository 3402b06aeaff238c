package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 登录后取当前学员的账号信息（真实姓名、积分）
 */
public class AccountInfoTask extends BaseHttpTask<AccountInfoTask.AccountInfo, Object> {

	public static class AccountInfo {
		public String realName;
		public String integral;
	}

	private final String userId;

	public AccountInfoTask(Context context, TaskCallback<AccountInfo, Object> callback) {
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
		return new TypeToken<Response<AccountInfo>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "user/getAccountInfo.json";
	}

	@Override
	protected String buildSortedQuery() {
		SortedMap<String, String> map = new TreeMap<String, String>();
		map.put("userId", userId);
		return toQueryString(map);
	}
}
