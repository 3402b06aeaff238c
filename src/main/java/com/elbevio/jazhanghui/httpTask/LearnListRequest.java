package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.LearnItem;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 学习列表(讲义、作业、辅导)的一页
 */
public class LearnListRequest extends BaseHttpTask2<PageData<LearnItem>, Object> {
	private final String type;
	private final String pageSize;
	private final String page;

	public LearnListRequest(Context context, String type, String pageSize, String page, TaskCallback callback) {
		super(context, callback);
		this.type = type;
		this.pageSize = pageSize;
		this.page = page;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		params = addParam(params, "type", type);
		params = addParam(params, "pageSize", pageSize);
		params = addParam(params, "page", page);
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<PageData<LearnItem>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "study/getLearnList.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "page=" + page + "&type=" + type;
	}
}
