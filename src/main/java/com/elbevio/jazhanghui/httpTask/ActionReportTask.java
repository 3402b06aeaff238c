package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;

/**
 * 上报一次用户操作（如“souke”开始搜课），extra为附带的说明，可为null
 */
public class ActionReportTask extends BaseTask<Object, Object> {
	private final String action;
	private final String extra;

	public ActionReportTask(Context context, String action, String extra) {
		super(context, null);
		this.action = action;
		this.extra = extra;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "action", action);
		params = put(params, "extra", extra);
		params = put(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		get(params, null);
	}

	/**
	 * 交给TaskManager在后台上报
	 */
	public void send() {
		executeTask();
	}

	@Override
	protected String getUrl() {
		return "action/report.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(action, false);
	}
}
