package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.CorrectStatus;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 取一份辅导的批改进度(CorrectStatus的列表)
 */
public class CorrectStatusRequest extends BaseHttpTask2<ArrayList<CorrectStatus>, Object> {
	private final String msgId;
	private final String action;

	public CorrectStatusRequest(Context context, String msgId, String action, TaskCallback callback) {
		super(context, callback);
		this.msgId = msgId;
		this.action = action;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "msgId", msgId);
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<ArrayList<CorrectStatus>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "tutor/" + action + ".json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + msgId;
	}
}
