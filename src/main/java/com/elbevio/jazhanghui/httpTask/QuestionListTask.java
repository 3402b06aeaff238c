package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 取一份辅导(试卷)的题目列表
 */
public class QuestionListTask extends BaseHttpTask2<ArrayList<TutorQuestionInfo>, Object> {
	private final String msgId;

	public QuestionListTask(Context context, String msgId, TaskCallback callback) {
		super(context, callback);
		this.msgId = msgId;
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
		return new TypeToken<Response<ArrayList<TutorQuestionInfo>>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "tutor/getQuestionList.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + msgId;
	}
}
