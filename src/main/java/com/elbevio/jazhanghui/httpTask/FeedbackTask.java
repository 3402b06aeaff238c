package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.HWFeedbackStateInfo;
import com.elbevio.jazhanghui.json.GsonHelper;

/**
 * 上报题目的"看过/会了"标记，回复的data原样交给回调
 */
public class FeedbackTask extends BaseHttpTask2<Object, Object> {
	private final HWFeedbackStateInfo stateInfo;

	public FeedbackTask(Context context, HWFeedbackStateInfo stateInfo, TaskCallback callback) {
		super(context, callback);
		this.stateInfo = stateInfo;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "msgId", stateInfo.msgid);
		params = addParam(params, "feedback", GsonHelper.getGson().toJson(stateInfo));
		request(params, null);
	}

	@Override
	protected String getUrlPath() {
		return "tutor/feedback.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + stateInfo.msgid;
	}
}
