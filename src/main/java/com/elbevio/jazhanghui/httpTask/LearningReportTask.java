package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.LearningReportList;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 取学习规划师报告的一页（每页10条，pageNo从1起）
 */
public class LearningReportTask extends BaseTask<LearningReportList, Object> {
	private final int pageNo;
	private final String userId;

	public LearningReportTask(Context context, int pageNo, TaskCallback<LearningReportList, Object> callback) {
		super(context, callback);
		this.pageNo = pageNo;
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
		params = put(params, "pageSize", 10);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<LearningReportList>>() {
		}.getType();
	}

	@Override
	protected String getUrl() {
		return "report/getLearningReportList.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
