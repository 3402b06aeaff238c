package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.FeedPage;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 取“动态”的一页：成绩走势和动态卡片（pageNo从1起）
 */
public class FeedPageTask extends BaseTask<FeedPage, Object> {
	private final int pageNo;
	private final int pageSize;
	private final String userId;

	public FeedPageTask(Context context, int pageNo, int pageSize, TaskCallback<FeedPage, Object> callback) {
		super(context, callback);
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.userId = XESUserInfo.sharedUserInfo().getUserId();
	}

	public void start() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "userId", userId);
		params = put(params, "pageNo", pageNo);
		params = put(params, "pageSize", pageSize);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<FeedPage>>() {
		}.getType();
	}

	@Override
	protected String getUrl() {
		return "card/getCardPage.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
