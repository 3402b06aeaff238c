package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;

/**
 * 上报打开了首页的哪个标签（pageName：dynamic、home、profile）；同一个任务可以换页名再发
 */
public class TabReportTask extends BaseTask<Object, Object> {
	private String pageName;

	public TabReportTask(Context context, TaskCallback<Object, Object> callback) {
		super(context, callback);
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void start() {
		executeTask();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "action", "tab");
		params = put(params, "extra", pageName);
		params = put(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		get(params, null);
	}

	@Override
	protected String getUrl() {
		return "action/report.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5("tab", false);
	}
}
