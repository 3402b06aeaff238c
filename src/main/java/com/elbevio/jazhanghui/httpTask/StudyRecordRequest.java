package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;

/**
 * 记一条学习记录(打开作业"1"、打开讲义"2")，不关心回复
 */
public class StudyRecordRequest extends BaseHttpTask2<Object, Object> {
	private final String publicId;
	private final String messageId;
	private final String classId;
	private final String source;
	private final String action;

	public StudyRecordRequest(Context context, String publicId, String messageId, String classId, String source,
			String action) {
		super(context, null);
		this.publicId = publicId;
		this.messageId = messageId;
		this.classId = classId;
		this.source = source;
		this.action = action;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		params = addParam(params, "publicId", publicId);
		params = addParam(params, "msgId", messageId);
		params = addParam(params, "classId", classId);
		params = addParam(params, "source", source);
		params = addParam(params, "action", action);
		request(params, null);
	}

	@Override
	protected String getUrlPath() {
		return "study/studyRecord.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + messageId;
	}
}
