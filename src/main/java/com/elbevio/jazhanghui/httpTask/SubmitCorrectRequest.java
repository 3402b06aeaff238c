package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;

/**
 * 上报对一条辅导/学习消息的操作(查看结果、查看解析、学习模块)，带上来源页面
 */
public class SubmitCorrectRequest extends BaseHttpTask2<Object, Object> {
	private final String action;
	private final String msgId;
	private final String source;

	public SubmitCorrectRequest(Context context, String action, String msgId, String source, TaskCallback callback) {
		super(context, callback);
		this.action = action;
		this.msgId = msgId;
		this.source = source;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "action", action);
		params = addParam(params, "msgId", msgId);
		params = addParam(params, "source", source);
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		request(params, null);
	}

	@Override
	protected String getUrlPath() {
		return "tutor/submitCorrect.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + msgId;
	}
}
