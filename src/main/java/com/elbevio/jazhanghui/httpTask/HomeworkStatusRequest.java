package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.LearnItem;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 一份作业(按versionCode)现在的作答状态，回复为带versionCode和status的LearnItem
 */
public class HomeworkStatusRequest extends BaseHttpTask2<LearnItem, Object> {
	private final String versionCode;

	public HomeworkStatusRequest(Context context, String versionCode, TaskCallback callback) {
		super(context, callback);
		this.versionCode = versionCode;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		params = addParam(params, "versionCode", versionCode);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<LearnItem>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "study/getHomeworkStatus.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "versionCode=" + versionCode;
	}
}
