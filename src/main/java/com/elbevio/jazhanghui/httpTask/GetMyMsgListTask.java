/*
 * Fetches a user's messages from systemMessage/messageListGroupBySend.json and parses the body as
 * Response<PageData<MyMsgListItem>>. Only the user id is sent and signed, and no page number is
 * passed.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.MyMsgListItem;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class GetMyMsgListTask extends BaseTask<PageData<MyMsgListItem>, Object> {
	private final String userId;

	public GetMyMsgListTask(Context context, String uid, TaskCallback<PageData<MyMsgListItem>, Object> responseCallback) {
		super(context, responseCallback);
		userId = uid;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		// This is the only query parameter; the signature in getAPIMd5 uses the same value.
		params = put(params, "userId", userId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<PageData<MyMsgListItem>>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "systemMessage/messageListGroupBySend.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
