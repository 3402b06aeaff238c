package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TutorForwardState;

import java.lang.reflect.Type;

/**
 * 取一份辅导试卷的状态(TutorForwardState)；失败时交出null
 */
public class PaperStatusTask extends BaseHttpTask2<TutorForwardState, Object> {

	public interface Callback {
		void onPaperStatus(Object paperInfo);
	}

	private final String tutorId;
	private final String action;

	public PaperStatusTask(Context context, String tutorId, String action, final Callback callback) {
		super(context, new TaskCallback<TutorForwardState, Object>() {
			@Override
			public void onSuccess(TutorForwardState res) {
				callback.onPaperStatus(res);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				callback.onPaperStatus(null);
			}
		});
		this.tutorId = tutorId;
		this.action = action;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "msgId", tutorId);
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		request(params, null);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<TutorForwardState>>() {
		}.getType();
	}

	@Override
	protected String getUrlPath() {
		return "tutor/" + action + ".json";
	}

	@Override
	protected String buildSortedQuery() {
		return "msgId=" + tutorId;
	}
}
